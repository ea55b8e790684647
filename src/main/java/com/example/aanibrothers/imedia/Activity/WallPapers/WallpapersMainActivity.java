/*
 * Wallpaper section: on first use it fetches the wallpaper index, stores it through
 * WalliDataOffline and clears the wallpaper flag in the callback. After that it shows the stored
 * wallpaper thumbnails in a two-column grid, and a tap opens the photo viewer.
 */
package com.example.aanibrothers.imedia.Activity.WallPapers;

import com.example.aanibrothers.imedia.Activity.Photos.ViewPhotoActivity;
import com.example.aanibrothers.imedia.Activity.SectionActivity;
import com.example.aanibrothers.imedia.AllDataLoadOffline.WalliDataOffline;
import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.example.aanibrothers.imedia.HelperUtil.Utils;
import com.example.aanibrothers.imedia.Pojo.WallpaperResult;
import com.example.aanibrothers.imedia.Retrofit.ApiInterface;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

public class WallpapersMainActivity extends SectionActivity<WallpaperResult> implements WalliDataOffline.Callbacks {

    /**
     * The rows last shown, kept so a tapped position maps to the same wallpaper.
     */
    private List<WallpaperResult> wallpapers;

    @Override
    protected boolean isFirstTime() {
        return prefManager.isFirstTimeWallpapers();
    }

    @Override
    protected Call<List<WallpaperResult>> fetch(ApiInterface apiInterface) {
        return apiInterface.getWallpapers(util.getUrl(this, "wallpapers/index_wallpaper.json"));
    }

    @Override
    protected void store(List<WallpaperResult> list) {
        new WalliDataOffline(this, this, progressDialog, list).execute();
    }

    @Override
    public void onListLoadedWalli(CustomProgressDialog progressDialog) {
        prefManager.setFirstTimeWallpapers(false);
        onStored();
    }

    @Override
    protected void showRows() {
        wallpapers = SQLite.select().from(WallpaperResult.class).queryList();
        show(null, wallpapers.stream().map(WallpaperResult::getThumb).collect(Collectors.toList()), true);
    }

    @Override
    protected void onItemClick(int position) {
        // Passing "wallpaper" makes the photo viewer save the favorite as type "Wallpapers", so it
        // appears under that favorites tab.
        Utils.openAfterAd(this, ViewPhotoActivity.newIntent(this, wallpapers.get(position), "wallpaper", position));
    }
}
