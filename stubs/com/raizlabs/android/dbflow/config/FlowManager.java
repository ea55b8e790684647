// Part of a small replacement for the DBFlow library over Android's SQLite (DBFlow is not served here).
// Tables are made on first use from the model's @Column and @PrimaryKey fields, all kept as text.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FlowManager {
    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static synchronized void init(Context context) {
        FlowManager.context = context.getApplicationContext();
        database = null;
        tables.clear();
    }

    public static synchronized SQLiteDatabase getDatabase(Class<?> table) {
        if (database == null) {
            Database config = table.getAnnotation(Table.class).database().getAnnotation(Database.class);
            database = context.openOrCreateDatabase(config.name() + ".db", Context.MODE_PRIVATE, null);
        }
        if (tables.add(table)) {
            List<String> columns = new ArrayList<>(), keys = new ArrayList<>();
            for (Field field : getColumns(table)) {
                columns.add(field.getName());
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    keys.add(field.getName());
                }
            }
            database.execSQL("CREATE TABLE IF NOT EXISTS " + table.getSimpleName() + " ("
                    + String.join(", ", columns) + ", PRIMARY KEY(" + String.join(", ", keys) + "))");
        }
        return database;
    }

    public static List<Field> getColumns(Class<?> table) {
        List<Field> columns = new ArrayList<>();
        // Columns are found by reflection up to BaseModel, unlike DBFlow, which reads them from
        // model adapters generated at compile time; fields declared on BaseModel itself never
        // become columns.
        for (Class<?> type = table; type != BaseModel.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class) || field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    columns.add(field);
                }
            }
        }
        return columns;
    }
}
