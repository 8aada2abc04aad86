/*
 * Starts the in-app player activity directly from an intent holding a MediaInfo2 built here,
 * bypassing the details screen, against the backend's sample file. Every test signs the app; all
 * but the last also call Screens.licensed(), and the last shows the player finishing at once
 * without it. MediaInfo2.create takes a long positional list, of which only the leading 10001 and
 * "0", the title, the stream and the subtitle are set here.
 */
package com.jalvobex.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.media.MediaInfo2;
import backend.BackendServer;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.MimeTypes;
import com.jalvobex.Screens;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The in-app player: given a MediaInfo2 it plays the stream the backend serves, behind the purchase-code check. */
@RunWith(RobolectricTestRunner.class)
public class EasyPlexMainPlayerTest {

    /**
     * Served by the local backend for the whole class; every test plays this file.
     */
    private static final String STREAM = "http://127.0.0.1:18080/files/sample.mp4";
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void sign() {
        Screens.signApp();
    }

    private static Intent movie(String title) {
        // The one-argument form passes null in the subtitle slot.
        return movie(title, null);
    }

    private static Intent movie(String title, String subtitle) {
        // The title is the fifth argument, the stream the sixth and the subtitle the eighth.
        // Swapping neighbouring slots of the same type compiles but moves values into the wrong
        // fields.
        MediaInfo2 media = MediaInfo2.create("10001", null, null, "0", title, STREAM, null, subtitle,
                null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0f, null, null, 0);
        return new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra(EasyPlexMainPlayer.MEDIA_KEY, media);
    }

    @Test
    public void playsTheGivenStreamAndShowsItsTitle() {
        Screens.licensed();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, movie("Starfall")).setup().get();
        assertFalse(player.isFinishing());
        // localConfiguration.uri is the playback URI of ExoPlayer's current item, so this checks
        // the player received the stream from the intent.
        assertEquals(STREAM, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(Screens.shownTexts(player).contains("Starfall"));
    }

    @Test
    public void aPickedSubtitleFilePlaysAlongInItsFormat() {
        Screens.licensed();
        String vtt = "http://127.0.0.1:18080/files/subtitles/fr.vtt";
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, movie("Starfall", vtt)).setup().get();
        MediaItem.SubtitleConfiguration track = player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0);
        assertEquals(vtt, track.uri.toString());
        // The picked file's .vtt ending must come out as the text/vtt MIME type on the first
        // subtitle configuration.
        assertEquals(MimeTypes.TEXT_VTT, track.mimeType);
    }

    @Test
    public void aGuestsPlayerKeepsThePositionWhenItStops() {
        Screens.licensed();
        ActivityController<EasyPlexMainPlayer> first = Robolectric.buildActivity(EasyPlexMainPlayer.class, movie("Starfall")).setup();
        // getDuration() is not positive until the stream is prepared, so the test waits for it
        // before seeking.
        Screens.runUntil(() -> first.get().exoPlayer.getDuration() > 0, 10_000);
        first.get().exoPlayer.seekTo(30_000);
        // After the first player is paused and stopped, a second player for the same movie must
        // reach 30 000 ms, showing the position outlived the first activity.
        first.pause().stop();
        EasyPlexMainPlayer again = Robolectric.buildActivity(EasyPlexMainPlayer.class, movie("Starfall")).setup().get();
        Screens.runUntil(() -> again.exoPlayer.getCurrentPosition() >= 30_000, 10_000);
    }

    @Test
    public void closesWithoutAVerifiedPurchaseCode() {
        // No Screens.licensed() here, so the activity is already finishing right after setup().
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, movie("Starfall")).setup().get();
        assertTrue(player.isFinishing());
    }
}
