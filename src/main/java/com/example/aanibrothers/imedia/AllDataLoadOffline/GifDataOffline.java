/*
 * Saves the GIF rows in the background, then calls onListLoadedGif on the main thread with the
 * dialog it was given.
 */
package com.example.aanibrothers.imedia.AllDataLoadOffline;

import android.content.Context;

import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.example.aanibrothers.imedia.Pojo.GifResult;

import java.util.List;

public class GifDataOffline extends DataOffline {

    private final Callbacks callbacks;

    public GifDataOffline(Context context, Callbacks callbacks, CustomProgressDialog progressDialog, List<GifResult> list) {
        super(progressDialog, list);
        this.callbacks = callbacks;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs only after every row is saved, so the called screen can query them.
        callbacks.onListLoadedGif(progressDialog);
    }

    public interface Callbacks {
        void onListLoadedGif(CustomProgressDialog progressDialog);
    }
}
