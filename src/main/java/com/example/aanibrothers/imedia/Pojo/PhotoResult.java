/*
 * A photo as Gson reads it and as DBFlow stores it, keyed by its URL; GifResult and
 * WallpaperResult reuse these fields in their own tables.
 */
package com.example.aanibrothers.imedia.Pojo;

import com.example.aanibrothers.imedia.DBFlow.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class)
public class PhotoResult extends BaseModel {

    /**
     * Rows with the same url collapse into one when saved. Gson fills fields by name, so these
     * names must match the JSON keys.
     */
    @PrimaryKey
    String url;
    @Column
    String name, thumb, category;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCategory() {
        return category;
    }
}
