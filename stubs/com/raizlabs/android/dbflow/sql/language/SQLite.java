// Part of a small replacement for the DBFlow library over Android's SQLite (DBFlow is not served here).
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {
    public static Select select() {
        return new Select();
    }
}
