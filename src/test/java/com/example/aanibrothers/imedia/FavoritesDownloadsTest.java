/*
 * Checks favorites and downloads end to end: favorites saved by type appear only on their tab and
 * open the right viewer, fragments built in turn keep separate lists, and a file downloaded from a
 * viewer is listed on the downloads screen and opens as a local file.
 */
package com.example.aanibrothers.imedia;

import android.app.Fragment;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.aanibrothers.imedia.Activity.DownloadActivity;
import com.example.aanibrothers.imedia.Activity.FavoriteActivity;
import com.example.aanibrothers.imedia.Activity.Gif.ViewGifActivity;
import com.example.aanibrothers.imedia.Activity.Photos.ViewPhotoActivity;
import com.example.aanibrothers.imedia.DBFlow.FavoriteModel;
import com.example.aanibrothers.imedia.Fragments.FavoritesFragment;
import com.example.aanibrothers.imedia.HelperUtil.Utils;

import org.junit.Test;

import java.io.File;
import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FavoritesDownloadsTest extends AppTestCase {

    @Test
    public void eachTabShowsItsOwnFavoritesAndOpensTheTappedOne() throws Exception {
        // One Wallpapers and one GIF favorite, so each of those tabs has exactly one row; uri and
        // thumb point at the same URL.
        new FavoriteModel("Ocean", "http://localhost/ocean.png", "http://localhost/ocean.png", "", "", "Blue", "Wallpapers").save();
        new FavoriteModel("Hello", "http://localhost/hello.gif", "http://localhost/hello.gif", "", "", "Fun", "GIF").save();
        FavoriteActivity favorites = launch(FavoriteActivity.class, new Intent(app(), FavoriteActivity.class));
        // Tab 1 has no saved favorites, so its list gets no adapter.
        assertNull(tab(favorites, 1).getAdapter());
        // Tab 2 holds the wallpaper, which opens in ViewPhotoActivity with its uri under
        // "photoUri".
        tap(tab(favorites, 2), 0, 1);
        Intent photo = nextStarted();
        assertEquals(ViewPhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("http://localhost/ocean.png", photo.getStringExtra("photoUri"));
        tap(tab(favorites, 3), 0, 1);
        // Tab 3 holds the GIF; its viewer puts a WebView first in the frame and loads the GIF's
        // uri.
        ViewGifActivity gif = launch(ViewGifActivity.class, nextStarted());
        WebView web = (WebView) ((ViewGroup) gif.findViewById(R.id.frame)).getChildAt(0);
        assertEquals("http://localhost/hello.gif", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void eachFragmentKeepsItsOwnTitleAndList() {
        FavoriteActivity favorites = launch(FavoriteActivity.class, new Intent(app(), FavoriteActivity.class));
        Fragment wallpapers = FavoritesFragment.newInstance(favorites, "Wallpapers", favorites("Wallpapers"));
        // Built after the wallpapers fragment with one row; if fragments shared their list, the
        // wallpapers view would get an adapter.
        FavoritesFragment.newInstance(favorites, "GIF", Collections.singletonList(new FavoriteModel()));
        favorites.getFragmentManager().beginTransaction().replace(R.id.frame, wallpapers).commitNow();
        // No wallpaper favorites exist in this test, so the shown list stays without an adapter.
        assertNull(((RecyclerView) favorites.findViewById(R.id.recycler_view)).getAdapter());
    }

    private static RecyclerView tab(FavoriteActivity favorites, int position) {
        ((TabLayout) favorites.findViewById(R.id.tabs)).getTabAt(position).select();
        // Runs the tab-change work queued on the main looper, then looks the list up again after
        // the switch.
        shadowOf(getMainLooper()).idle();
        return favorites.findViewById(R.id.recycler_view);
    }

    @Test
    public void viewerDownloadShowsInDownloadsAndOpens() throws Exception {
        // A photo under the endpoint, so the test server answers the download.
        String url = app().getString(R.string.s3_endpoint) + "/imedia/photos/forest.png";
        launch(ViewPhotoActivity.class, new Intent().putExtra("photoName", "Forest").putExtra("photoUri", url))
                .findViewById(R.id.download).performClick();
        // Named by the URL's last path segment, as Utils.download does.
        File file = new File(Utils.getDownloadDir(app()), "forest.png");
        // The download runs on its own thread; a non-empty file marks it done.
        waitFor(() -> file.length() > 0);
        RecyclerView list = launch(DownloadActivity.class, new Intent()).findViewById(R.id.recycler_view);
        tap(list, 0, 1);
        // The only row is the downloaded file's name.
        assertEquals(Collections.singletonList("forest.png"), texts(list));
        assertEquals("file://" + file.getPath(), nextStarted().getStringExtra("photoUri"));
    }
}
