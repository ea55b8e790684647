/*
 * Opens each content section from its home tile and checks the rows that the section fetched from
 * the test server's /imedia/ paths. For videos, photos, wallpapers and GIFs, a tap is followed
 * through the started intent into the detail activity built by launch. Favorites are then read
 * back per category through favorites(). One test stops the server to check that a failed fetch
 * shows a toast and keeps the section's first-time flag.
 */
package com.example.aanibrothers.imedia;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import com.example.aanibrothers.imedia.Activity.Captions.CaptionActivity;
import com.example.aanibrothers.imedia.Activity.Gif.GifMainActivity;
import com.example.aanibrothers.imedia.Activity.Gif.ViewGifActivity;
import com.example.aanibrothers.imedia.Activity.Photos.PhotoMainActivity;
import com.example.aanibrothers.imedia.Activity.Photos.ViewPhotoActivity;
import com.example.aanibrothers.imedia.Activity.Tags.TagsMainActivity;
import com.example.aanibrothers.imedia.Activity.TextStatus.TextStatusActivity;
import com.example.aanibrothers.imedia.Activity.VideoCategoryActivity;
import com.example.aanibrothers.imedia.Activity.VideoPlayerActivity;
import com.example.aanibrothers.imedia.Activity.WallPapers.WallpapersMainActivity;

import com.example.aanibrothers.imedia.HelperUtil.PrefManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SectionsTest extends AppTestCase {

    @Test
    public void videosShowTheirCategoryAndTheTappedOnePlaysAndTogglesAsFavorite() throws Exception {
        // In each call to open, the last argument matches the number of rows the test then
        // expects, here 2.
        RecyclerView list = open(R.id.video, VideoCategoryActivity.class, 2);
        // Each video row shows the file name and its category on two lines.
        assertEquals(Arrays.asList("dance.mp4\nDance", "rain.mp4\nNature"), texts(list));
        // Tapping position 1 picks rain.mp4, so the player gets its category, Nature, in the
        // catName extra.
        tap(list, 1, 2);
        Intent play = nextStarted();
        assertEquals("Nature", play.getStringExtra("catName"));
        VideoPlayerActivity player = launch(VideoPlayerActivity.class, play);
        // The player puts a VideoView as the first child of the frame, and the test reads it from
        // there.
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(R.id.frame)).getChildAt(0);
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/imedia/videos/rain.mp4"));
        player.findViewById(R.id.favorite).performClick();
        assertEquals("rain.mp4", favorites("Videos").get(0).getTitle());
        // A second tap on favorite removes the entry the first tap added, so the button toggles.
        player.findViewById(R.id.favorite).performClick();
        assertTrue(favorites("Videos").isEmpty());
    }

    @Test
    public void captionsListOnlyTheCaptions() throws Exception {
        RecyclerView list = open(R.id.caption, CaptionActivity.class, 2);
        assertEquals(Arrays.asList("Living my best life.", "Sunday state of mind."), texts(list));
    }

    @Test
    public void textStatusListsOnlyTheEnglishQuotes() throws Exception {
        RecyclerView list = open(R.id.text, TextStatusActivity.class, 2);
        // Only these two English quotes appear in the text status list.
        assertEquals(Arrays.asList("Dream big, work hard.", "Be kind, always."), texts(list));
    }

    @Test
    public void failedFetchKeepsTheSectionsFirstTimeFlag() throws Exception {
        // The server is stopped before launch, so the caption fetch fails from the start.
        server.stop(0);
        launch(CaptionActivity.class, new Intent());
        waitFor(() -> "Could not load the list".equals(ShadowToast.getTextOfLatestToast()));
        // The quotes flag stays set after the failure, so the list is not marked as loaded.
        assertTrue(new PrefManager(app()).isFirstTimeQuotes());
    }

    @Test
    public void hashtagsListTheTags() throws Exception {
        assertEquals(Arrays.asList("#love", "#travel", "#instagood"), texts(open(R.id.hashtag, TagsMainActivity.class, 3)));
    }

    @Test
    public void photoTapOpensThePhotoAsAPhotosFavorite() throws Exception {
        tap(open(R.id.photo, PhotoMainActivity.class, 2), 0, 2);
        Intent view = nextStarted();
        assertEquals("photo", view.getStringExtra("from"));
        // The first photo row is Sunrise; its name travels in the photoName extra and the from
        // extra marks the source as "photo".
        assertEquals("Sunrise", view.getStringExtra("photoName"));
        launch(ViewPhotoActivity.class, view).findViewById(R.id.favorite).performClick();
        assertTrue(favorites("Photos").get(0).getUri().endsWith("/imedia/photos/sunrise.png"));
    }

    @Test
    public void wallpaperTapOpensTheWallpaperAsAWallpapersFavorite() throws Exception {
        tap(open(R.id.wallpaper, WallpapersMainActivity.class, 2), 1, 2);
        Intent view = nextStarted();
        assertEquals("wallpaper", view.getStringExtra("from"));
        // Wallpapers open the same ViewPhotoActivity; the from extra "wallpaper" files the
        // favorite under Wallpapers, so Photos stays empty.
        launch(ViewPhotoActivity.class, view).findViewById(R.id.favorite).performClick();
        assertEquals("Night", favorites("Wallpapers").get(0).getTitle());
        assertTrue(favorites("Photos").isEmpty());
    }

    @Test
    public void gifTapShowsThatGif() throws Exception {
        tap(open(R.id.gif_saver, GifMainActivity.class, 2), 1, 2);
        Intent view = nextStarted();
        // The tapped row's index is passed as the position extra, and ViewGifActivity uses it to
        // show the second GIF, titled Party.
        assertEquals(1, view.getIntExtra("position", -1));
        ViewGifActivity gif = launch(ViewGifActivity.class, view);
        assertEquals("Party", gif.getTitle());
        // The GIF is shown in a WebView that loads the file's server URL.
        WebView web = (WebView) ((ViewGroup) gif.findViewById(R.id.frame)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/imedia/gif/party.gif"));
    }
}
