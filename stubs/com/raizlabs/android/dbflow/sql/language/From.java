// Part of a small replacement for the DBFlow library over Android's SQLite (DBFlow is not served here).
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class From<T> {
    private final Class<T> table;
    private final List<String> conditions = new ArrayList<>(), args = new ArrayList<>();

    From(Class<T> table) {
        this.table = table;
    }

    public From<T> where(Operator<?>... operators) {
        for (Operator<?> operator : operators) {
            // Every condition becomes an equality joined with AND, whatever the operator, while
            // DBFlow's Operator also builds other comparisons such as greater-than or like.
            conditions.add(operator.column + " = ?");
            args.add(String.valueOf(operator.value));
        }
        return this;
    }

    public List<T> queryList() {
        List<T> rows = new ArrayList<>();
        List<Field> columns = FlowManager.getColumns(table);
        try (Cursor cursor = FlowManager.getDatabase(table).query(table.getSimpleName(), null,
                conditions.isEmpty() ? null : String.join(" AND ", conditions), args.toArray(new String[0]),
                null, null, null)) {
            while (cursor.moveToNext()) {
                T row = table.newInstance();
                for (Field field : columns) {
                    field.set(row, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
