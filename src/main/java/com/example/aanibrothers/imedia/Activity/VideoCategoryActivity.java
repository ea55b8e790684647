/*
 * Video section: on first use it fetches the video list, stores it through VideoDataOffline and
 * clears the video flag in the callback. After that it lists the stored VideoItem rows with a
 * thumbnail and text. A tap opens the player with that video's details.
 */
package com.example.aanibrothers.imedia.Activity;

import android.content.Intent;

import com.example.aanibrothers.imedia.AllDataLoadOffline.VideoDataOffline;
import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.example.aanibrothers.imedia.HelperUtil.Utils;
import com.example.aanibrothers.imedia.Pojo.VideoItem;
import com.example.aanibrothers.imedia.Pojo.VideoResult;
import com.example.aanibrothers.imedia.Retrofit.ApiInterface;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

public class VideoCategoryActivity extends SectionActivity<VideoResult> implements VideoDataOffline.Callbacks {

    /**
     * The rows last shown, kept so a tapped position maps to the same video.
     */
    private List<VideoItem> videos;

    @Override
    protected boolean isFirstTime() {
        return prefManager.isFirstTimeVideo();
    }

    @Override
    protected Call<List<VideoResult>> fetch(ApiInterface apiInterface) {
        return apiInterface.getVideos(util.getUrl(this, "videos/videos_new.json"));
    }

    @Override
    protected void store(List<VideoResult> list) {
        new VideoDataOffline(this, this, progressDialog, list).execute();
    }

    @Override
    public void onListLoadedVideo(CustomProgressDialog progressDialog) {
        prefManager.setFirstTimeVideo(false);
        onStored();
    }

    @Override
    protected void showRows() {
        videos = SQLite.select().from(VideoItem.class).queryList();
        // Both lists come from the same rows, so they stay index-aligned; a video named "Clip" in
        // category "Funny" shows as two lines, "Clip" then "Funny".
        show(videos.stream().map(video -> video.getName() + "\n" + video.getCategory()).collect(Collectors.toList()),
                videos.stream().map(VideoItem::getThumb).collect(Collectors.toList()), false);
    }

    @Override
    protected void onItemClick(int position) {
        VideoItem video = videos.get(position);
        // These extras are all the fields VideoPlayerActivity puts into its FavoriteModel, so a
        // favorite saved from the player keeps the thumb, resolution and language.
        Intent intent = new Intent(this, VideoPlayerActivity.class)
                .putExtra("name", video.getName())
                .putExtra("url", video.getUrl())
                .putExtra("videoThumbUrl", video.getThumb())
                .putExtra("resolution", video.getResolution())
                .putExtra("language", video.getLanguage())
                .putExtra("position", position)
                .putExtra("catName", video.getCategory());
        Utils.openAfterAd(this, intent);
    }
}
