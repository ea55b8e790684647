/*
 * Declares the DBFlow database, at schema version 1, that the @Table classes name.
 */
package com.example.aanibrothers.imedia.DBFlow;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {
    public static final String NAME = "AppDatabase";
    public static final int VERSION = 1;
}
