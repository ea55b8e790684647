/*
 * Hands the wallpaper list unchanged, with the progress dialog, to DataOffline, and when
 * onPostExecute runs reports back through Callbacks.onListLoadedWalli with that same dialog.
 */
package com.example.aanibrothers.imedia.AllDataLoadOffline;

import android.content.Context;

import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.example.aanibrothers.imedia.Pojo.WallpaperResult;

import java.util.List;

public class WalliDataOffline extends DataOffline {

    private final Callbacks callbacks;

    public WalliDataOffline(Context context, Callbacks callbacks, CustomProgressDialog progressDialog, List<WallpaperResult> list) {
        super(progressDialog, list);
        this.callbacks = callbacks;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The dialog is passed on, not dismissed here.
        callbacks.onListLoadedWalli(progressDialog);
    }

    public interface Callbacks {
        void onListLoadedWalli(CustomProgressDialog progressDialog);
    }
}
