/*
 * Reads and writes boolean flags in a private preferences file, one key per flag, through two
 * helpers that every accessor pair shares.
 */
package com.example.aanibrothers.imedia.HelperUtil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * First-time flags: each starts true and is cleared once its dialog was shown or its category was
 * stored offline.
 */
public class PrefManager {

    private final SharedPreferences preferences;

    public PrefManager(Context context) {
        // The file name and the key strings below identify each stored flag; renaming either makes
        // the affected flags read true again.
        preferences = context.getSharedPreferences("imedia", Context.MODE_PRIVATE);
    }

    private boolean get(String key) {
        // A missing key reads true, so a fresh install or cleared data counts as the first time
        // for every flag.
        return preferences.getBoolean(key, true);
    }

    private void set(String key, boolean value) {
        // apply writes to disk in the background, while later reads see the new value at once.
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean isFirstTimePrivacy() { return get("privacy"); }

    public void setFirstTimePrivacy(boolean value) { set("privacy", value); }

    public boolean isFirstTimeVideo() { return get("video"); }

    public void setFirstTimeVideo(boolean value) { set("video", value); }

    public boolean isFirstTimePhoto() { return get("photo"); }

    public void setFirstTimePhoto(boolean value) { set("photo", value); }

    public boolean isFirstTimeQuotes() { return get("quotes"); }

    public void setFirstTimeQuotes(boolean value) { set("quotes", value); }

    public boolean isFirstTimeTags() { return get("tags"); }

    public void setFirstTimeTags(boolean value) { set("tags", value); }

    public boolean isFirstTimeWallpapers() { return get("wallpapers"); }

    public void setFirstTimeWallpapers(boolean value) { set("wallpapers", value); }

    public boolean isFirstTimeGifs() { return get("gifs"); }

    public void setFirstTimeGifs(boolean value) { set("gifs", value); }
}
