/*
 * Hands the tag list unchanged, with the progress dialog, to DataOffline, and when onPostExecute
 * runs reports back through Callbacks.onListLoadedTag with that same dialog.
 */
package com.example.aanibrothers.imedia.AllDataLoadOffline;

import android.content.Context;

import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.example.aanibrothers.imedia.Pojo.TagsResult;

import java.util.List;

public class TagDataOffline extends DataOffline {

    private final Callbacks callbacks;

    public TagDataOffline(Context context, Callbacks callbacks, CustomProgressDialog progressDialog, List<TagsResult> list) {
        super(progressDialog, list);
        this.callbacks = callbacks;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The dialog is passed on, not dismissed here.
        callbacks.onListLoadedTag(progressDialog);
    }

    public interface Callbacks {
        void onListLoadedTag(CustomProgressDialog progressDialog);
    }
}
