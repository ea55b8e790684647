/*
 * AsyncTask base for the offline loaders: a subclass passes in the rows and the progress dialog.
 * doInBackground saves each row, and the subclass's onPostExecute then runs on the main thread.
 */
package com.example.aanibrothers.imedia.AllDataLoadOffline;

import android.os.AsyncTask;

import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/** Stores the given rows off the main thread; the subclass then reports to its callbacks. */
public abstract class DataOffline extends AsyncTask<Void, Void, Void> {

    protected final CustomProgressDialog progressDialog;
    /**
     * Saved one at a time; an empty list saves nothing, and the subclass's callback still runs.
     */
    private final List<? extends BaseModel> rows;

    DataOffline(CustomProgressDialog progressDialog, List<? extends BaseModel> rows) {
        this.progressDialog = progressDialog;
        this.rows = rows;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        for (BaseModel row : rows) {
            row.save();
        }
        return null;
    }
}
