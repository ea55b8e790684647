/*
 * Tests the two status savers reached from the home screen. The WhatsApp saver lists the files in
 * WhatsApp's status folder on external storage, and a tap copies the chosen file into the
 * downloads folder. The Instagram screen either shows a sign-in message or closes at once when the
 * EXIT extra is true.
 */
package com.example.aanibrothers.imedia;

import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.aanibrothers.imedia.HelperUtil.Utils;
import com.example.tecchhuntdevelopers.whatsappsaver.Activity.MainActivity;
import com.example.techhuntdevelopers.instasaver.StartActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StatusSaverTest extends AppTestCase {

    @Test
    public void whatsAppStatusTapSavesACopyIntoDownloads() throws Exception {
        // The status file must exist before launch, because MainActivity reads the folder only
        // once, in onCreate.
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        Files.write(new File(statuses, "status.jpg").toPath(), new byte[]{1, 2, 3});
        MainActivity saver = launch(MainActivity.class, new Intent());
        // MainActivity's only view is the ListView it sets as content, so it is the first child of
        // the content frame.
        ListView list = (ListView) ((ViewGroup) saver.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, list.getCount());
        list.performItemClick(null, 0, 0);
        // The copy must end up, byte for byte, in the folder that Utils.getDownloadDir reports for
        // the app.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(Utils.getDownloadDir(app()), "status.jpg").toPath()));
    }

    @Test
    public void instagramStoriesShowTheStandInOrFinishOnExit() {
        StartActivity stories = launch(StartActivity.class, new Intent().putExtra("EXIT", false));
        TextView text = (TextView) ((ViewGroup) stories.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Instagram stories need an Instagram sign-in.", text.getText().toString());
        // With EXIT true, the activity finishes inside onCreate and shows nothing.
        assertTrue(launch(StartActivity.class, new Intent().putExtra("EXIT", true)).isFinishing());
    }
}
