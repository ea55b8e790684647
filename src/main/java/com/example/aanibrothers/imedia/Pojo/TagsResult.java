/*
 * A tag name as read from JSON, stored as a DBFlow row keyed by the name itself.
 */
package com.example.aanibrothers.imedia.Pojo;

import com.example.aanibrothers.imedia.DBFlow.AppDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class)
public class TagsResult extends BaseModel {

    /**
     * Saving a duplicate name leaves one row.
     */
    @PrimaryKey
    String name;

    public String getName() {
        return name;
    }
}
