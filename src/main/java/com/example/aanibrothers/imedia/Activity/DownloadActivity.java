/*
 * Lists the file names in the downloads folder. It keeps the default first-time flag of false, so
 * nothing is fetched and showRows runs straight from onCreate.
 */
package com.example.aanibrothers.imedia.Activity;

import android.content.Intent;
import android.net.Uri;

import com.example.aanibrothers.imedia.Activity.Photos.ViewPhotoActivity;
import com.example.aanibrothers.imedia.HelperUtil.Utils;

import java.io.File;
import java.util.Arrays;
import java.util.stream.Collectors;

/** Lists the downloads folder; a tap opens a video in the player and any other file as an image. */
public class DownloadActivity extends SectionActivity<File> {

    private File[] files;

    @Override
    protected void showRows() {
        // Kept in a field so a tapped position maps back to the same File that was listed.
        files = Utils.getDownloadDir(this).listFiles();
        show(Arrays.stream(files).map(File::getName).collect(Collectors.toList()), null, false);
    }

    @Override
    protected void onItemClick(int position) {
        File file = files[position];
        String uri = Uri.fromFile(file).toString();
        // Only the name suffix is checked, and the check is case-sensitive, so "a.MP4" goes to the
        // photo viewer.
        Intent intent = file.getName().endsWith(".mp4")
                ? new Intent(this, VideoPlayerActivity.class).putExtra("name", file.getName()).putExtra("url", uri)
                : new Intent(this, ViewPhotoActivity.class).putExtra("from", "download")
                .putExtra("photoName", file.getName()).putExtra("photoUri", uri);
        Utils.openAfterAd(this, intent);
    }
}
