/*
 * Tests the sticker section. The home tile opens CustomActivity with two packs from the test
 * server. Tapping a pack opens its details, and the add button sends an intent WhatsApp uses to
 * enable a pack, carrying the pack's id and name. A further test checks that the sticker splash
 * opens the pack list after one second and then finishes.
 */
package com.example.aanibrothers.imedia;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.aanibrothers.imedia.StickersLib.SplashStickerActivity;
import com.example.aanibrothers.imedia.StickersLib.activity.CustomActivity;
import com.example.aanibrothers.imedia.StickersLib.activity.StickerDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StickersTest extends AppTestCase {

    @Test
    public void stickerPackShowsItsDetailsAndIsSentToWhatsApp() throws Exception {
        RecyclerView packs = open(R.id.sticker, CustomActivity.class, 2);
        assertEquals(Arrays.asList("Smiles", "Plants"), texts(packs));
        // Position 1 is the Plants pack, and its id, 2, is later sent as a string extra.
        tap(packs, 1, 2);
        StickerDetailsActivity details = launch(StickerDetailsActivity.class, nextStarted());
        assertEquals("Plants", ((TextView) details.findViewById(R.id.text_cat_name)).getText().toString());
        assertEquals("iMedia", ((TextView) details.findViewById(R.id.text_publisher_name)).getText().toString());
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        details.findViewById(R.id.add_to_whatsapp).performClick();
        Intent add = nextStarted();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.getAction());
        assertEquals("2", add.getStringExtra("sticker_pack_id"));
        assertEquals("Plants", add.getStringExtra("sticker_pack_name"));
        // With activity checking on, Robolectric fails to start an intent no activity can handle,
        // as on a device without WhatsApp, and the app answers with a toast.
        shadowOf(app()).checkActivities(true);
        details.findViewById(R.id.add_to_whatsapp).performClick();
        assertEquals("Whatsapp is not installed on the device.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splashOpensTheStickerPacksAfterOneSecond() {
        SplashStickerActivity splash = launch(SplashStickerActivity.class, new Intent());
        // Advancing the main looper's clock by one second runs the splash's delayed start of the
        // pack list.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(CustomActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
