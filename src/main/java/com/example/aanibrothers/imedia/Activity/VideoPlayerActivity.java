/*
 * Plays the URL from the intent in a VideoView and gives the viewer a "Videos" FavoriteModel built
 * from the same extras.
 */
package com.example.aanibrothers.imedia.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.example.aanibrothers.imedia.DBFlow.FavoriteModel;

public class VideoPlayerActivity extends ViewerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        VideoView videoView = new VideoView(this);
        showItem(videoView, new FavoriteModel(intent.getStringExtra("name"), intent.getStringExtra("url"),
                intent.getStringExtra("videoThumbUrl"), intent.getStringExtra("resolution"),
                intent.getStringExtra("language"), intent.getStringExtra("catName"), "Videos"));
        // showItem runs first, so the view is already attached to the layout when playback starts.
        videoView.setVideoURI(Uri.parse(intent.getStringExtra("url")));
        videoView.start();
    }
}
