/*
 * Query property for the type column of the stored quotes, for selecting one group.
 */
package com.example.aanibrothers.imedia.Pojo;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class NameItem_Table {
    public static final Property<String> type = new Property<>(NameItem.class, "type");
}
