/*
 * Reads a photo's name, URIs and category from intent extras and wraps them in a FavoriteModel for
 * the viewer buttons. It then loads the full image into an ImageView with Picasso.
 */
package com.example.aanibrothers.imedia.Activity.Photos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.example.aanibrothers.imedia.Activity.ViewerActivity;
import com.example.aanibrothers.imedia.DBFlow.FavoriteModel;
import com.example.aanibrothers.imedia.Pojo.PhotoResult;
import com.squareup.picasso.Picasso;

/** Shows photoUri; "from" tells the section, and a wallpaper is saved as a Wallpapers favorite. */
public class ViewPhotoActivity extends ViewerActivity {

    /**
     * Used by both the photo and the wallpaper grids, so wallpaper rows are passed in as
     * PhotoResult.
     */
    public static Intent newIntent(Context context, PhotoResult photo, String from, int position) {
        return new Intent(context, ViewPhotoActivity.class)
                .putExtra("from", from)
                .putExtra("position", position)
                .putExtra("catName", photo.getCategory())
                .putExtra("photoName", photo.getName())
                .putExtra("photoThumbUri", photo.getThumb())
                .putExtra("photoUri", photo.getUrl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ImageView imageView = new ImageView(this);
        // The downloads screen sends only the name and URI, so the category and thumb are null for
        // it, and any "from" other than "wallpaper" saves as "Photos".
        showItem(imageView, new FavoriteModel(intent.getStringExtra("photoName"), intent.getStringExtra("photoUri"),
                intent.getStringExtra("photoThumbUri"), "", "", intent.getStringExtra("catName"),
                "wallpaper".equals(intent.getStringExtra("from")) ? "Wallpapers" : "Photos"));
        Picasso.get().load(intent.getStringExtra("photoUri")).into(imageView);
    }
}
