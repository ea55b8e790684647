package com.example.aanibrothers.imedia.Pojo;

import com.example.aanibrothers.imedia.DBFlow.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Table;

/** Same fields as a photo, kept in a table of its own. */
@Table(database = AppDatabase.class)
public class WallpaperResult extends PhotoResult {
}
