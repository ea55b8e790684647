/*
 * Photo section: on first use it fetches the photo index, stores it through PhotoDataOffline and
 * clears the photo flag in the callback. After that it shows the stored photo thumbnails in a
 * two-column grid.
 */
package com.example.aanibrothers.imedia.Activity.Photos;

import com.example.aanibrothers.imedia.Activity.SectionActivity;
import com.example.aanibrothers.imedia.AllDataLoadOffline.PhotoDataOffline;
import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.example.aanibrothers.imedia.HelperUtil.Utils;
import com.example.aanibrothers.imedia.Pojo.PhotoResult;
import com.example.aanibrothers.imedia.Retrofit.ApiInterface;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

public class PhotoMainActivity extends SectionActivity<PhotoResult> implements PhotoDataOffline.Callbacks {

    /**
     * The rows last shown by showRows; onItemClick reads the tapped row from here, so the position
     * matches the grid.
     */
    private List<PhotoResult> photos;

    @Override
    protected boolean isFirstTime() {
        return prefManager.isFirstTimePhoto();
    }

    @Override
    protected Call<List<PhotoResult>> fetch(ApiInterface apiInterface) {
        return apiInterface.getPhotos(util.getUrl(this, "photos/photo_index_new.json"));
    }

    @Override
    protected void store(List<PhotoResult> list) {
        new PhotoDataOffline(this, this, progressDialog, list).execute();
    }

    @Override
    public void onListLoadedPhoto(CustomProgressDialog progressDialog) {
        prefManager.setFirstTimePhoto(false);
        onStored();
    }

    @Override
    protected void showRows() {
        photos = SQLite.select().from(PhotoResult.class).queryList();
        show(null, photos.stream().map(PhotoResult::getThumb).collect(Collectors.toList()), true);
    }

    @Override
    protected void onItemClick(int position) {
        // Passing "photo" makes the viewer save a favorite as type "Photos".
        Utils.openAfterAd(this, ViewPhotoActivity.newIntent(this, photos.get(position), "photo", position));
    }
}
