// Part of a small replacement for the DBFlow library over Android's SQLite (DBFlow is not served here).
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    public <T> From<T> from(Class<T> table) {
        return new From<>(table);
    }
}
