/*
 * Shows a pack's stickers by turning each file name into a full image URL and handing those to
 * ItemAdapter.
 */
package com.example.aanibrothers.imedia.StickersLib.adapter;

import android.content.Context;

import com.example.aanibrothers.imedia.Adapter.ItemAdapter;
import com.example.aanibrothers.imedia.StickersLib.activity.StickerDetailsActivity;

import java.util.List;
import java.util.stream.Collectors;

/** The pack's sticker images, found at StickerDetailsActivity.path. */
public class StickerDetailsAdapter extends ItemAdapter {

    public StickerDetailsAdapter(List<String> stickerNames, Context context) {
        // StickerDetailsActivity.path is read once here, so it must be set before the adapter is
        // built; "a.png" under path ".../stickers/p/" becomes ".../stickers/p/a.png".
        super(context, null, stickerNames.stream().map(name -> StickerDetailsActivity.path + name).collect(Collectors.toList()));
    }
}
