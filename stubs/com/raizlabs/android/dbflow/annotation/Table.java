// Part of a small replacement for the DBFlow library over Android's SQLite (DBFlow is not served here).
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Table {
    Class<?> database();
}
