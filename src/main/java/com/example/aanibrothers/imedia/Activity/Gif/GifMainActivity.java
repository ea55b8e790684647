/*
 * GIF section: on first use it fetches the GIF list, stores it through GifDataOffline and clears
 * the GIF flag in the callback. After that it shows the stored thumbnails in a two-column grid
 * with no text.
 */
package com.example.aanibrothers.imedia.Activity.Gif;

import android.content.Intent;

import com.example.aanibrothers.imedia.Activity.SectionActivity;
import com.example.aanibrothers.imedia.AllDataLoadOffline.GifDataOffline;
import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.example.aanibrothers.imedia.HelperUtil.Utils;
import com.example.aanibrothers.imedia.Pojo.GifResult;
import com.example.aanibrothers.imedia.Retrofit.ApiInterface;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

public class GifMainActivity extends SectionActivity<GifResult> implements GifDataOffline.Callbacks {

    @Override
    protected boolean isFirstTime() {
        return prefManager.isFirstTimeGifs();
    }

    @Override
    protected Call<List<GifResult>> fetch(ApiInterface apiInterface) {
        return apiInterface.getGif(util.getUrl(this, "gif/gif_status.json"));
    }

    @Override
    protected void store(List<GifResult> list) {
        new GifDataOffline(this, this, progressDialog, list).execute();
    }

    @Override
    public void onListLoadedGif(CustomProgressDialog progressDialog) {
        prefManager.setFirstTimeGifs(false);
        onStored();
    }

    @Override
    protected void showRows() {
        // Thumbnails only, so ItemAdapter hides the text view and counts rows by this list.
        show(null, SQLite.select().from(GifResult.class).queryList()
                .stream().map(GifResult::getThumb).collect(Collectors.toList()), true);
    }

    @Override
    protected void onItemClick(int position) {
        // Only the position is sent; ViewGifActivity queries all GifResult rows again and indexes
        // them, so both queries must return the rows in the same order.
        Utils.openAfterAd(this, new Intent(this, ViewGifActivity.class)
                .putExtra("position", position)
                .putExtra("from", "gif"));
    }
}
