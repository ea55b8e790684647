/*
 * Shows each favorite video with its title and thumbnail, mapped from the same list into two lists
 * that stay index-aligned.
 */
package com.example.aanibrothers.imedia.Adapter;

import android.content.Context;

import com.example.aanibrothers.imedia.DBFlow.FavoriteModel;

import java.util.List;
import java.util.stream.Collectors;

public class FavoriteVideosAdapter extends ItemAdapter {

    public FavoriteVideosAdapter(Context context, List<FavoriteModel> favorites) {
        super(context, favorites.stream().map(FavoriteModel::getTitle).collect(Collectors.toList()),
                favorites.stream().map(FavoriteModel::getThumb).collect(Collectors.toList()));
    }
}
