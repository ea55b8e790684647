/*
 * Holds one favorite as a DBFlow row keyed by its uri, with title, thumbnail, resolution, language
 * and category kept for display. Rows are read back by type, as the tests do through
 * FavoriteModel_Table.
 */
package com.example.aanibrothers.imedia.DBFlow;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/** A favorite, filed under its type: Videos, Photos, Wallpapers or GIF. */
@Table(database = AppDatabase.class)
public class FavoriteModel extends BaseModel implements Serializable {

    /**
     * The uri is the key, so one row exists per uri; saving a favorite whose uri is already stored
     * updates that row, type included.
     */
    @PrimaryKey
    String uri;
    @Column
    String title, thumb, resolution, language, category, type;

    /**
     * DBFlow builds rows through this no-argument constructor when loading.
     */
    public FavoriteModel() {
    }

    /**
     * Mind the argument order: title comes before uri.
     */
    public FavoriteModel(String title, String uri, String thumb, String resolution, String language,
                         String category, String type) {
        this.title = title;
        this.uri = uri;
        this.thumb = thumb;
        this.resolution = resolution;
        this.language = language;
        this.category = category;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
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
}
