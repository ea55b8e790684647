/*
 * Flattens the category groups of videos into one VideoItem list for DataOffline, copying each
 * group's category onto its videos, and on onPostExecute reports through
 * Callbacks.onListLoadedVideo with the progress dialog.
 */
package com.example.aanibrothers.imedia.AllDataLoadOffline;

import android.content.Context;

import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.example.aanibrothers.imedia.Pojo.VideoItem;
import com.example.aanibrothers.imedia.Pojo.VideoResult;

import java.util.ArrayList;
import java.util.List;

public class VideoDataOffline extends DataOffline {

    private final Callbacks callbacks;

    public VideoDataOffline(Context context, Callbacks callbacks, CustomProgressDialog progressDialog, List<VideoResult> list) {
        super(progressDialog, videos(list));
        this.callbacks = callbacks;
    }

    /**
     * Keeps group order and each group's video order: groups of 2 and 1 videos give 3 items, the
     * first two carrying the first category. The list and each group's videos must be non-null, as
     * both are iterated directly.
     */
    private static List<VideoItem> videos(List<VideoResult> list) {
        List<VideoItem> videos = new ArrayList<>();
        for (VideoResult result : list) {
            for (VideoItem video : result.getVideos()) {
                video.setCategory(result.getCategory());
                videos.add(video);
            }
        }
        return videos;
    }

    @Override
    protected void onPostExecute(Void result) {
        callbacks.onListLoadedVideo(progressDialog);
    }

    public interface Callbacks {
        void onListLoadedVideo(CustomProgressDialog progressDialog);
    }
}
