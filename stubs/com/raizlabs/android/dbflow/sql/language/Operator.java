// Part of a small replacement for the DBFlow library over Android's SQLite (DBFlow is not served here).
package com.raizlabs.android.dbflow.sql.language;

public class Operator<T> {
    final String column;
    final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }
}
