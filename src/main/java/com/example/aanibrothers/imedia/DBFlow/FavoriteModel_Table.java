/*
 * Query properties for the uri and type columns of the favorites table, used to filter favorites
 * by type.
 */
package com.example.aanibrothers.imedia.DBFlow;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class FavoriteModel_Table {
    public static final Property<String> uri = new Property<>(FavoriteModel.class, "uri");
    public static final Property<String> type = new Property<>(FavoriteModel.class, "type");
}
