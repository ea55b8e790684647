/*
 * Saves the photo rows in the background, then calls onListLoadedPhoto on the main thread with the
 * dialog it was given.
 */
package com.example.aanibrothers.imedia.AllDataLoadOffline;

import android.content.Context;

import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.example.aanibrothers.imedia.Pojo.PhotoResult;

import java.util.List;

public class PhotoDataOffline extends DataOffline {

    private final Callbacks callbacks;

    public PhotoDataOffline(Context context, Callbacks callbacks, CustomProgressDialog progressDialog, List<PhotoResult> list) {
        super(progressDialog, list);
        this.callbacks = callbacks;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs only after every row is saved, so the called screen can query them.
        callbacks.onListLoadedPhoto(progressDialog);
    }

    public interface Callbacks {
        void onListLoadedPhoto(CustomProgressDialog progressDialog);
    }
}
