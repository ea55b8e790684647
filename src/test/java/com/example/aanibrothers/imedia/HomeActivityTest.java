/*
 * Drives HomeActivity under Robolectric and checks its toolbar, tile font, Lottie animation and
 * drawer. It also checks the dialogs raised from stored preference counts, what each drawer row
 * and tile starts, the promoted-app grid and back handling. Each test builds the screen through
 * home() from AppTestCase. Results are read from the next started intent, ShadowAlertDialog and
 * ShadowToast. Preference values such as rateCount are written before home(), so the new activity
 * sees them while it is created.
 */
package com.example.aanibrothers.imedia;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.aanibrothers.imedia.Activity.DownloadActivity;
import com.example.aanibrothers.imedia.Activity.FavoriteActivity;
import com.example.aanibrothers.imedia.Activity.HomeActivity;
import com.example.tecchhuntdevelopers.whatsappsaver.Activity.MainActivity;
import com.example.techhuntdevelopers.instasaver.StartActivity;
import com.techhunt.preferencemanager.PreferenceManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import paradva.nikunj.nikads.view.NikssAds;
import paradva.nikunj.nikads.view.model.AdsResponce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

public class HomeActivityTest extends AppTestCase {

    @Test
    public void homeScreenShowsTilesInTheFontTheAnimationAndTheDrawer() throws Exception {
        HomeActivity home = home();
        assertEquals("Home", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        // Nine tile labels are checked; the first serves as the reference typeface for the rest.
        int[] tiles = {R.id.video_text, R.id.caption_text, R.id.photo_text, R.id.hashtag_text, R.id.text_text,
                R.id.sticker_text, R.id.status_saver_text, R.id.wallpaper_text, R.id.gif_text};
        TextView first = home.findViewById(tiles[0]);
        // A freshly made TextView carries the default typeface, so this inequality proves the
        // tiles got a custom font and not the default.
        assertNotEquals(new TextView(home).getTypeface(), first.getTypeface());
        for (int tile : tiles) {
            assertEquals(first.getTypeface(), ((TextView) home.findViewById(tile)).getTypeface());
        }
        LottieAnimationView animation = home.findViewById(R.id.animationView);
        // The composition is not checked at once; waitFor keeps checking until the animation has
        // one.
        waitFor(() -> animation.getComposition() != null);
        ListView drawer = home.findViewById(R.id.left_drawer);
        String[] entries = {"Favorites", "Downloads", "Privacy Policy", "Rate Us", "Rewards"};
        // The adapter holds one row more than the five names: row 0 is never compared, and the
        // named entries sit at positions 1 to 5.
        assertEquals(entries.length + 1, drawer.getAdapter().getCount());
        for (int i = 0; i < entries.length; i++) {
            // Passing null as the convert view makes the adapter build a fresh row for each
            // position.
            View row = drawer.getAdapter().getView(i + 1, null, drawer);
            assertEquals(entries[i], ((TextView) row.findViewById(R.id.textViewName)).getText().toString());
        }
    }

    @Test
    public void privacyDialogShowsOnTheFirstLaunchOnly() {
        home();
        assertEquals("Privacy Policy", shadowTitle(ShadowAlertDialog.getLatestAlertDialog()));
        // Without this reset, getLatestAlertDialog would still return the first launch's dialog
        // and the null check below could never pass.
        ShadowAlertDialog.reset();
        // The second launch runs in the same test, so whatever the first launch stored keeps the
        // privacy dialog from showing again.
        home();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rateDialogAtTheSixthStartOpensTheStoreOrResetsTheCount() {
        // A stored count of 6 is what makes the next launch raise the rate dialog.
        PreferenceManager.getInstance().putInt("rateCount", 6);
        home();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate us", shadowTitle(rate));
        click(rate, DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + app().getPackageName(), nextStarted().getData().toString());
        assertEquals(0, PreferenceManager.getInstance().getInt("rateCount"));

        // The positive button left the count at 0, so it is set to 6 again to raise the dialog a
        // second time.
        PreferenceManager.getInstance().putInt("rateCount", 6);
        home();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, PreferenceManager.getInstance().getInt("rateCount"));
        // The negative button resets the count too, but starts no activity.
        assertNull(nextStarted());
    }

    @Test
    public void drawerEntriesOpenTheirScreensDialogsAndStorePages() {
        // Adding a promoted app before launch gives the drawer a seventh row at position 6, after
        // the five fixed entries.
        NikssAds.promotedApps.add(new AdsResponce("Promoted", "com_example_promoted", "http://localhost/icon.png"));
        HomeActivity home = home();
        ListView drawer = home.findViewById(R.id.left_drawer);
        // The view argument is null; only the position and id pick the entry.
        drawer.performItemClick(null, 1, 1);
        assertEquals(FavoriteActivity.class.getName(), nextStarted().getComponent().getClassName());
        drawer.performItemClick(null, 2, 2);
        assertEquals(DownloadActivity.class.getName(), nextStarted().getComponent().getClassName());
        drawer.performItemClick(null, 3, 3);
        assertEquals("Privacy Policy", shadowTitle(ShadowAlertDialog.getLatestAlertDialog()));
        drawer.performItemClick(null, 4, 4);
        assertEquals("Rate us", shadowTitle(ShadowAlertDialog.getLatestAlertDialog()));
        drawer.performItemClick(null, 5, 5);
        assertEquals("Rewards are not available", ShadowToast.getTextOfLatestToast());
        drawer.performItemClick(null, 6, 6);
        assertEquals("market://details?id=com.example.promoted", nextStarted().getData().toString());
    }

    @Test
    public void promotedGridShowsOnlyPastFourAppsAndOpensTheTappedApp() throws Exception {
        for (int i = 0; i < 4; i++) {
            NikssAds.promotedApps.add(new AdsResponce("App " + i, "com_example_app" + i, "http://localhost/" + i + ".png"));
        }
        RecyclerView grid = home().findViewById(R.id.recycler_view);
        // With exactly four promoted apps the grid gets no adapter at all.
        assertNull(grid.getAdapter());
        NikssAds.promotedApps.add(new AdsResponce("App 4", "com_example_app4", "http://localhost/4.png"));
        // A new launch is needed because the grid is built while the activity is created; the
        // earlier instance would not see the fifth app.
        grid = home().findViewById(R.id.recycler_view);
        tap(grid, 2, 5);
        // The label is read back and not assumed, and the package is derived from it: a label "App
        // 3" gives substring "3" and so com.example.app3.
        String tapped = ((TextView) grid.getLayoutManager().findViewByPosition(2).findViewById(R.id.text)).getText().toString();
        assertEquals("market://details?id=com.example.app" + tapped.substring(4), nextStarted().getData().toString());
    }

    @Test
    public void statusSaverTileShowsAndHidesTheStoriesRow() {
        HomeActivity home = home();
        View row = home.findViewById(R.id.storie_layout);
        home.findViewById(R.id.status_saver).performClick();
        assertEquals(View.VISIBLE, row.getVisibility());
        home.findViewById(R.id.whatsapp_status).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.insta_stories).performClick();
        Intent stories = nextStarted();
        assertEquals(StartActivity.class.getName(), stories.getComponent().getClassName());
        // The default of true makes this check prove that the extra was sent as false, not merely
        // left out.
        assertFalse(stories.getBooleanExtra("EXIT", true));
        home.findViewById(R.id.status_saver).performClick();
        // The second tap hides the row as INVISIBLE, not GONE, so it still takes up its space.
        assertEquals(View.INVISIBLE, row.getVisibility());
    }

    @Test
    public void backClosesTheDrawerThenAsksToExit() {
        HomeActivity home = home();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // With animate false the drawer opens at once, so the back press below meets it already
        // open.
        drawer.openDrawer(GravityCompat.START, false);
        // A one-element array lets the anonymous listener write the latest state that the test
        // reads afterwards.
        int[] state = {DrawerLayout.STATE_IDLE};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                state[0] = newState;
            }
        });
        // This clears the launch's privacy dialog, so the null check after the back press concerns
        // only that press.
        ShadowAlertDialog.reset();
        home.onBackPressed();
        // With the drawer open, back starts closing it (STATE_SETTLING) and raises no exit dialog.
        assertEquals(DrawerLayout.STATE_SETTLING, state[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        drawer.closeDrawer(GravityCompat.START, false);
        home.onBackPressed();
        assertEquals("Exit?", shadowTitle(ShadowAlertDialog.getLatestAlertDialog()));
        // Calling exitDialog directly shows the dialog with its custom layout, checked through the
        // textExit view.
        home.exitDialog(home);
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        assertNotNull(exit.findViewById(R.id.textExit));
    }

    /**
     * Idling the main looper runs work the click posted, such as starting an activity or saving a
     * count, before the caller asserts.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * AlertDialog has no public getter for its title, so the title is read from the Robolectric
     * shadow.
     */
    private static String shadowTitle(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }
}
