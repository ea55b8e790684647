/*
 * A progress dialog the user cannot cancel.
 */
package com.example.aanibrothers.imedia.HelperUtil;

import android.app.ProgressDialog;
import android.content.Context;

public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context, String message) {
        super(context);
        // An empty message falls back to "Loading..."; a null message throws, as isEmpty is called
        // on it.
        setMessage(message.isEmpty() ? "Loading..." : message);
        setCancelable(false);
    }
}
