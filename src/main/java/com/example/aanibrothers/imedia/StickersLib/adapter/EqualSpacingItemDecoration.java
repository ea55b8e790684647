package com.example.aanibrothers.imedia.StickersLib.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Half the spacing on each side of every cell, so neighbouring cells are spacing apart. */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public EqualSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
    }
}
