/*
 * Tests the toolbar's offline action, which fetches six lists from the test server one after
 * another and stores them in SQLite through DBFlow. On success it also clears PrefManager's
 * first-time flag for each list. A failure partway through ends the chain, closes the progress
 * dialog and leaves the flags of the lists not yet loaded set.
 */
package com.example.aanibrothers.imedia;

import android.app.Dialog;

import com.example.aanibrothers.imedia.Activity.HomeActivity;
import com.example.aanibrothers.imedia.HelperUtil.PrefManager;
import com.example.aanibrothers.imedia.Pojo.GifResult;
import com.example.aanibrothers.imedia.Pojo.NameItem;
import com.example.aanibrothers.imedia.Pojo.PhotoResult;
import com.example.aanibrothers.imedia.Pojo.TagsResult;
import com.example.aanibrothers.imedia.Pojo.VideoItem;
import com.example.aanibrothers.imedia.Pojo.WallpaperResult;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OfflineDownloadTest extends AppTestCase {

    @Test
    public void offlineDownloadStoresTheSixListsOnceAndClearsTheFlags() throws Exception {
        HomeActivity home = home();
        // Running the download twice and still finding the single-run row counts shows that a
        // second load does not add duplicate rows.
        for (int run = 0; run < 2; run++) {
            // Resetting the toast means the wait sees this run's message, not the one left by the
            // previous run.
            ShadowToast.reset();
            shadowOf(home).clickMenuItem(R.id.action_offline);
            waitFor(() -> "Offline data loaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Class<?>[] tables = {VideoItem.class, PhotoResult.class, NameItem.class, TagsResult.class,
                WallpaperResult.class, GifResult.class};
        // Expected row counts, in the same order as the tables above.
        int[] rows = {2, 2, 4, 3, 2, 2};
        for (int i = 0; i < tables.length; i++) {
            assertEquals(rows[i], SQLite.select().from(tables[i]).queryList().size());
        }
        PrefManager flags = new PrefManager(home);
        assertFalse(flags.isFirstTimeVideo() || flags.isFirstTimePhoto() || flags.isFirstTimeQuotes()
                || flags.isFirstTimeTags() || flags.isFirstTimeWallpapers() || flags.isFirstTimeGifs());
    }

    @Test
    public void failedFetchStopsTheChainAndClosesTheDialog() throws Exception {
        // Stopping the server makes the first fetch fail, so nothing is stored and the video flag
        // stays set.
        server.stop(0);
        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.action_offline);
        // The dialog is captured right after the click so the wait can watch it close.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertTrue(new PrefManager(home).isFirstTimeVideo());
        assertTrue(SQLite.select().from(VideoItem.class).queryList().isEmpty());
    }

    @Test
    public void errorStatusStopsTheChainAndClosesTheDialog() throws Exception {
        // The quotes path answers status 500 with no body (length -1 in HttpServer).
        server.createContext("/imedia/quotes", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.action_offline);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        PrefManager flags = new PrefManager(home);
        // A cleared photo flag next to a set quotes flag shows that photos load before quotes and
        // that the chain stopped at the failing quotes request.
        assertFalse(flags.isFirstTimePhoto());
        assertTrue(flags.isFirstTimeQuotes());
    }
}
