/*
 * Base for Robolectric tests of the app. Before each test it starts S3StandIn's HTTP server on the
 * port of the s3_endpoint resource, so the S3 URLs the app builds are served locally, and
 * registers Picasso's provider; after each test it stops the server and empties the promoted-app
 * list. Helpers launch screens, wait on conditions while pumping the main looper, read rows and
 * favorites, and tap rows with real touch events.
 */
package com.example.aanibrothers.imedia;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import android.widget.TextView;

import com.example.aanibrothers.imedia.Activity.HomeActivity;
import com.example.aanibrothers.imedia.DBFlow.FavoriteModel;
import com.example.aanibrothers.imedia.DBFlow.FavoriteModel_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import paradva.nikunj.nikads.view.NikssAds;
import s3standin.S3StandIn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test with the S3 stand-in serving at the endpoint the app's settings name. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected HttpServer server;

    @Before
    public void startServer() throws Exception {
        // The port comes from the resource URL, so the app and the server agree without a second
        // setting.
        server = S3StandIn.start(Uri.parse(app().getString(R.string.s3_endpoint)).getPort());
        // Picasso finds its context through this content provider, which Robolectric does not
        // start on its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        // Stops at once, with no grace period, so the port is free for the next test.
        server.stop(0);
        // The list is static and would otherwise carry entries into the next test.
        NikssAds.promotedApps.clear();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper and the background threads run until done, for ten seconds at most. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms give the ten seconds; each round runs main-looper tasks that fall
        // due, then sleeps so worker threads progress in real time.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    protected static Intent nextStarted() {
        // Pops the next recorded start; null when nothing was started.
        return shadowOf(app()).getNextStartedActivity();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume so its views exist.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static HomeActivity home() {
        return launch(HomeActivity.class, new Intent(app(), HomeActivity.class));
    }

    /** Taps a home tile, checks the screen it starts and opens it; returns its list once count rows show. */
    protected static RecyclerView open(int tile, Class<? extends Activity> screen, int count) throws InterruptedException {
        home().findViewById(tile).performClick();
        Intent intent = nextStarted();
        // The tile must start exactly this screen, compared by class name.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        RecyclerView list = launch(screen, intent).findViewById(R.id.recycler_view);
        // Waits until the adapter is set and at least count rows are laid out.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() >= count);
        return list;
    }

    protected static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads only the rows currently attached, and each must have a TextView with id text.
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        return texts;
    }

    protected static List<FavoriteModel> favorites(String type) {
        return SQLite.select().from(FavoriteModel.class).where(FavoriteModel_Table.type.eq(type)).queryList();
    }

    /** Waits for the list to show at least count rows, then taps the row at position. */
    protected static void tap(RecyclerView recyclerView, int position, int count) throws InterruptedException {
        waitFor(() -> recyclerView.getAdapter() != null && recyclerView.getChildCount() >= count);
        // The row must already be laid out, else this is null.
        View row = recyclerView.getLayoutManager().findViewByPosition(position);
        // The row's centre in the list's coordinates, as getX and getY are relative to the parent.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 10 ms apart read as a tap.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }
}
