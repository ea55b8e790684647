/*
 * Plugs sticker packs into SectionActivity: fetch names the packs JSON, store saves the file rows
 * and keeps the packs, showRows lists names and tray images, and onItemClick hands the chosen pack
 * to StickerDetailsActivity through static fields. store must run before showRows and onItemClick,
 * which read packs.
 */
package com.example.aanibrothers.imedia.StickersLib.activity;

import android.content.Intent;

import com.example.aanibrothers.imedia.Activity.SectionActivity;
import com.example.aanibrothers.imedia.HelperUtil.Utils;
import com.example.aanibrothers.imedia.Retrofit.ApiInterface;
import com.example.aanibrothers.imedia.StickersLib.GLob;
import com.example.aanibrothers.imedia.StickersLib.StickerPack;
import com.example.aanibrothers.imedia.StickersLib.data.Category;

import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

/** Fetches the sticker packs, stores a Category row for each pack file and lists the packs. */
public class CustomActivity extends SectionActivity<StickerPack> {

    private List<StickerPack> packs;

    @Override
    protected boolean isFirstTime() {
        // Always true; no PrefManager flag is read for stickers.
        return true;
    }

    @Override
    protected Call<List<StickerPack>> fetch(ApiInterface apiInterface) {
        return apiInterface.getStickerPacks(util.getUrl(this, "stickers/sticker_packs.json"));
    }

    /**
     * Folder URL of a pack, ending in a slash so file names can be appended.
     */
    private String getPath(StickerPack pack) {
        return util.getUrl(this, "stickers/" + pack.identifier + "/");
    }

    @Override
    protected void store(List<StickerPack> list) {
        packs = list;
        for (StickerPack pack : packs) {
            // The tray image is saved as a row of the pack just like a sticker; the key is
            // identifier plus name.
            new Category(pack.identifier, pack.cat_image).save();
            for (String sticker : pack.stickers) {
                new Category(pack.identifier, sticker).save();
            }
            // Rewritten to a full URL only after the rows are saved, so the rows keep the bare
            // name: for pack "p" with tray "tray.png" it becomes the URL of stickers/p/ followed
            // by tray.png.
            pack.cat_image = getPath(pack) + pack.cat_image;
        }
        onStored();
    }

    @Override
    protected void showRows() {
        show(packs.stream().map(pack -> pack.name).collect(Collectors.toList()),
                packs.stream().map(pack -> pack.cat_image).collect(Collectors.toList()), false);
    }

    @Override
    protected void onItemClick(int position) {
        // Static hand-off read by the next screen, so both fields are set before it starts.
        GLob.stickerPack = packs.get(position);
        StickerDetailsActivity.path = getPath(GLob.stickerPack);
        Utils.openAfterAd(this, new Intent(this, StickerDetailsActivity.class));
    }
}
