/*
 * One category and its videos as Gson reads them; not a table, it is flattened into VideoItem rows
 * by VideoDataOffline.
 */
package com.example.aanibrothers.imedia.Pojo;

import java.util.List;

public class VideoResult {

    private String category;
    private List<VideoItem> videos;

    public String getCategory() {
        return category;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }
}
