/*
 * Query property for the pack identifier column, for selecting one pack's files.
 */
package com.example.aanibrothers.imedia.StickersLib.data;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Category_Table {
    public static final Property<String> identifier = new Property<>(Category.class, "identifier");
}
