/*
 * Shows each favorite's thumbnail with no text; the null text list makes ItemAdapter hide the text
 * view and count rows by thumbnails.
 */
package com.example.aanibrothers.imedia.Adapter;

import android.content.Context;

import com.example.aanibrothers.imedia.DBFlow.FavoriteModel;

import java.util.List;
import java.util.stream.Collectors;

public class FavoritePhotosAdapter extends ItemAdapter {

    public FavoritePhotosAdapter(Context context, List<FavoriteModel> favorites) {
        super(context, null, favorites.stream().map(FavoriteModel::getThumb).collect(Collectors.toList()));
    }
}
