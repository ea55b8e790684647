// Part of a small replacement for the DBFlow library over Android's SQLite (DBFlow is not served here).
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BaseModel {
    public boolean save() {
        ContentValues values = new ContentValues();
        for (Field field : FlowManager.getColumns(getClass())) {
            // Every column value is cast to String here, so a field of another type throws
            // ClassCastException, while DBFlow writes each column by its declared type.
            values.put(field.getName(), (String) get(field));
        }
        return FlowManager.getDatabase(getClass()).insertWithOnConflict(getClass().getSimpleName(),
                null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    public boolean delete() {
        List<String> keys = new ArrayList<>(), args = new ArrayList<>();
        for (Field field : FlowManager.getColumns(getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                keys.add(field.getName() + " = ?");
                args.add((String) get(field));
            }
        }
        return FlowManager.getDatabase(getClass()).delete(getClass().getSimpleName(),
                String.join(" AND ", keys), args.toArray(new String[0])) > 0;
    }

    private Object get(Field field) {
        try {
            return field.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
