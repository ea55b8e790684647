/*
 * A DBFlow row naming one file of a sticker pack, keyed by the pack identifier and the file name
 * together.
 */
package com.example.aanibrothers.imedia.StickersLib.data;

import com.example.aanibrothers.imedia.DBFlow.AppDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** One file of a sticker pack. */
@Table(database = AppDatabase.class)
public class Category extends BaseModel {

    /**
     * The same file name may appear in several packs, but saving it twice in one pack leaves one
     * row.
     */
    @PrimaryKey
    String identifier, name;

    /**
     * Needed by DBFlow to build rows when loading.
     */
    public Category() {
    }

    public Category(String identifier, String name) {
        this.identifier = identifier;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
