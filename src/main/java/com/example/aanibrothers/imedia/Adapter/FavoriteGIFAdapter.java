/*
 * Shows GIF favorites the same way FavoritePhotosAdapter does: thumbnails only, with no text.
 */
package com.example.aanibrothers.imedia.Adapter;

import android.content.Context;

import com.example.aanibrothers.imedia.DBFlow.FavoriteModel;

import java.util.List;

public class FavoriteGIFAdapter extends FavoritePhotosAdapter {

    public FavoriteGIFAdapter(Context context, List<FavoriteModel> favorites) {
        super(context, favorites);
    }
}
