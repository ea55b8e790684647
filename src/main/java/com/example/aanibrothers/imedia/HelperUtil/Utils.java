/*
 * Static helpers: a short toast, the app's download folder, a background file download that
 * reports by toast, and starting an activity behind an interstitial ad.
 */
package com.example.aanibrothers.imedia.HelperUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import paradva.nikunj.nikads.view.handling.Interstial_admob;
import paradva.nikunj.nikads.view.i.InterstialListner;

public class Utils {

    public static void MToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The folder DownloadActivity lists. */
    public static File getDownloadDir(Context context) {
        // App-specific external folder; mkdirs does nothing when it already exists.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return dir;
    }

    /** Copies the file at url into the downloads folder off the main thread, then toasts. */
    public static void download(Context context, String url) {
        // The file takes the URL's last path segment, so ".../photos/forest.png" is saved as
        // forest.png, and a later download with the same name replaces it.
        File file = new File(getDownloadDir(context), Uri.parse(url).getLastPathSegment());
        // Bound to the main looper, so the toast posted from the worker thread runs on the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message = "Saved to Downloads";
            // try-with-resources closes the stream on success and failure alike.
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                // Any failure, network or file, ends in the same toast.
                message = "Download failed";
            }
            // The lambda needs an effectively final copy of message.
            String result = message;
            handler.post(() -> MToast(context, result));
        }).start();
    }

    /** Starts the intent once the interstitial closes or fails, as every screen of the app does. */
    public static void openAfterAd(Activity activity, Intent intent) {
        Interstial_admob.show(activity, new InterstialListner() {
            @Override
            public void onAdCloseClick() {
                activity.startActivity(intent);
            }

            @Override
            public void onAdInstallClick() {

            }

            @Override
            public void onAdFailedClick() {
                activity.startActivity(intent);
            }
        });
    }
}
