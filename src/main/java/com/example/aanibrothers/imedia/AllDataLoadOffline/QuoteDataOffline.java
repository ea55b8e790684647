/*
 * Flattens the caption and English-quote lists into one NameItem list and passes it, with the
 * progress dialog, to DataOffline. The typed helper tags each item with its group name as it
 * appends it. When onPostExecute runs, Callbacks.onListLoadedQuote receives the same dialog.
 */
package com.example.aanibrothers.imedia.AllDataLoadOffline;

import android.content.Context;

import com.example.aanibrothers.imedia.HelperUtil.CustomProgressDialog;
import com.example.aanibrothers.imedia.Pojo.NameItem;

import java.util.ArrayList;
import java.util.List;

/** Stores the captions and the English quotes, each row under its type. */
public class QuoteDataOffline extends DataOffline {

    private final Callbacks callbacks;

    public QuoteDataOffline(Context context, Callbacks callbacks, CustomProgressDialog progressDialog,
                            List<NameItem> captions, List<NameItem> englishQuotes) {
        // The same list runs through both calls, so captions come first and English quotes after
        // them.
        super(progressDialog, typed(typed(new ArrayList<>(), captions, "Caption"), englishQuotes, "English Quotes"));
        this.callbacks = callbacks;
    }

    /**
     * Sets the type on the given items themselves and appends them to rows, returning rows so
     * calls can chain; a null list adds nothing. Two captions then three quotes give five rows,
     * the first two typed "Caption".
     */
    private static List<NameItem> typed(List<NameItem> rows, List<NameItem> list, String type) {
        if (list != null) {
            for (NameItem item : list) {
                item.setType(type);
                rows.add(item);
            }
        }
        return rows;
    }

    @Override
    protected void onPostExecute(Void result) {
        callbacks.onListLoadedQuote(progressDialog);
    }

    public interface Callbacks {
        void onListLoadedQuote(CustomProgressDialog progressDialog);
    }
}
