/*
 * A video's URL, name, thumbnail, resolution and language as read from JSON and stored by DBFlow
 * keyed by URL, with its category filled in afterwards.
 */
package com.example.aanibrothers.imedia.Pojo;

import com.example.aanibrothers.imedia.DBFlow.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A stored video; its category is the one of the VideoResult it came in. */
@Table(database = AppDatabase.class)
public class VideoItem extends BaseModel {

    /**
     * Two videos with the same url share one row even across categories; the last one saved keeps
     * its category.
     */
    @PrimaryKey
    String url;
    @Column
    String name, thumb, resolution, language, category;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getResolution() {
        return resolution;
    }

    public String getLanguage() {
        return language;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Called by VideoDataOffline while flattening the groups.
     */
    public void setCategory(String category) {
        this.category = category;
    }
}
