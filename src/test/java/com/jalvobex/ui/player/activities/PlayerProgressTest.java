/*
 * Drives the player activity under Robolectric against a local BackendServer to check how the
 * playback position and the end of a media item carry over between runs. Each test builds the
 * activity from an Intent carrying a MediaInfo2 through play, then waits on the ExoPlayer's
 * duration or state before acting through the controls binding or seekTo. playUntil advances the
 * main looper's clock in 200 ms steps, so timed work such as the end card's countdown can fire.
 * All tests share one server started for the class, and each test starts signed in and licensed.
 */
package com.jalvobex.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.databinding.PlayerControlsBinding2;
import app.media.MediaInfo2;
import backend.BackendServer;

import com.google.android.exoplayer2.Player;
import com.jalvobex.Screens;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The player's progress: a movie plays again where it was left, one never played starts at 0, and an episode's end leads to the next one. */
@RunWith(RobolectricTestRunner.class)
public class PlayerProgressTest {

    /**
     * Base of the backend's file route; every item here streams the same sample.mp4, whose 60 000
     * ms duration the tests wait for before acting.
     */
    private static final String FILES = "http://127.0.0.1:18080/files/";
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class on the port that FILES points at, so the player's
        // requests reach it.
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        // Frees the port so the next test class can start its own server on it.
        server.stop();
    }

    @Before
    public void signedInAndLicensed() {
        // Runs before every test, so each test sets up its own signed-in, licensed state instead
        // of relying on test order.
        Screens.signApp();
        Screens.signInDemo();
        Screens.licensed();
    }

    private static ActivityController<EasyPlexMainPlayer> play(MediaInfo2 media) {
        // The media goes in as the MEDIA_KEY extra, and setup() takes the activity through create,
        // start and resume, so the player exists when this returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra(EasyPlexMainPlayer.MEDIA_KEY, media);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
    }

    /** Runs the main thread, and the clock the player keeps time by, until the condition holds. */
    private static void playUntil(BooleanSupplier condition) {
        // Each poll idles the main looper for 200 ms of simulated time before it tests the
        // condition, with 20_000 passed as the limit.
        Screens.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        }, 20_000);
    }

    @Test
    public void theMoviePlaysAgainWhereItWasLeft() {
        // Apart from the "0" in fourth place, only the id, title and stream URL are set; every
        // episode and season field is null or zero.
        MediaInfo2 movie = MediaInfo2.create("10001", null, null, "0", "Starfall", FILES + "sample.mp4", null, null,
                null, null, null, null, null, null, null, null, 0, 0, null, null, 0, 0, null, null, 0f, null, null, 0);
        ActivityController<EasyPlexMainPlayer> first = play(movie);
        EasyPlexMainPlayer player = first.get();
        // The duration reads 60 000 only after the stream has loaded, so the forward taps below
        // act on a prepared player.
        Screens.runUntil(() -> player.exoPlayer.getDuration() == 60_000, 10_000);
        PlayerControlsBinding2 controls = (PlayerControlsBinding2) player.controller.binding;
        // Two forward taps; the final assertion needs them to move the position to at least 20 000
        // ms.
        controls.forwardButton.performClick();
        controls.forwardButton.performClick();
        long left = player.exoPlayer.getCurrentPosition();
        // Pausing and stopping the activity is when the position left must be kept for this
        // movie's id.
        first.pause().stop();

        // A movie never played starts at its beginning, not where the last one stopped.
        MediaInfo2 other = MediaInfo2.create("10003", null, null, "0", "The Quiet Harbor", FILES + "sample.mp4", null, null,
                null, null, null, null, null, null, null, null, 0, 0, null, null, 0, 0, null, null, 0f, null, null, 0);
        ActivityController<EasyPlexMainPlayer> fresh = play(other);
        Screens.runUntil(() -> fresh.get().exoPlayer.getDuration() == 60_000, 10_000);
        // The 5 000 ms bound allows a little playback after loading, but a resume at left, which
        // is at least 20 000, would fail it.
        assertTrue(fresh.get().exoPlayer.getCurrentPosition() < 5_000);
        fresh.pause().stop();

        EasyPlexMainPlayer again = play(movie).get();
        // Waits for the resume seek; a player that started from 0 would not reach left within the
        // limit.
        Screens.runUntil(() -> again.exoPlayer.getCurrentPosition() >= left, 10_000);
        // Example: if left is 20 000, the position must lie between 20 000 and 24 999, which is
        // where playback was left and not further on.
        assertTrue(left >= 20_000 && again.exoPlayer.getCurrentPosition() < left + 5_000);
    }

    /** An episode of the first season (id 1011) of Harbor Lights, as the player's episode list hands it on. */
    private static MediaInfo2 episode(int position, String id, String name) {
        // Series "101" and season id "1011"; position is the zero-based index, so position 2 gives
        // the title "S01E3 : Fog Bell" and episode number 3. The episode id is passed in two
        // places.
        return MediaInfo2.create("101", null, "Main", "1", "S01E" + (position + 1) + " : " + name, FILES + "sample.mp4", null, null,
                position + 1, "1", id, "1011", name, "1", position, id, 0, 0, "tt2000101", null, 0, 0, null, null, 7.8f, null, null, 0);
    }

    private static EasyPlexMainPlayer playToTheEnd(MediaInfo2 media) {
        // Seeking to the full duration ends playback at once, and playUntil then runs the clock
        // until STATE_ENDED, so a caller starts from the moment the end card opens.
        EasyPlexMainPlayer player = play(media).get();
        Screens.runUntil(() -> player.exoPlayer.getDuration() > 0, 10_000);
        player.exoPlayer.seekTo(player.exoPlayer.getDuration());
        playUntil(() -> player.exoPlayer.getPlaybackState() == Player.STATE_ENDED);
        return player;
    }

    @Test
    public void theEndCardOffersAMovieAndItsCountdownEndsWithThePlayer() {
        MediaInfo2 movie = MediaInfo2.create("10001", null, null, "0", "Starfall", FILES + "sample.mp4", null, null,
                null, null, null, null, null, null, null, null, 0, 0, null, null, 0, 0, null, null, 0f, null, null, 0);
        // The suggestions begin with an anime and a series; the card offers the first movie.
        EasyPlexMainPlayer open = playToTheEnd(movie);
        // The suggestion arrives asynchronously, so the test waits for the title to be shown
        // before it reads the text.
        playUntil(() -> open.binding.nextPlayTitle.getVisibility() == View.VISIBLE);
        assertEquals("Starfall", open.binding.nextPlayTitle.getText().toString());

        // Closed as the card opens, before the suggestion answers: no countdown starts after.
        ActivityController<EasyPlexMainPlayer> closing = play(movie);
        EasyPlexMainPlayer player = closing.get();
        Screens.runUntil(() -> player.exoPlayer.getDuration() > 0, 10_000);
        // The listener presses back at the moment playback ends, so the activity begins finishing
        // while the end card's suggestion request is still outstanding.
        player.exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) {
                    player.onBackPressed();
                }
            }
        });
        player.exoPlayer.seekTo(player.exoPlayer.getDuration());
        // Runs until onBackPressed has marked the activity as finishing.
        playUntil(player::isFinishing);
        // The activity is destroyed before the looper idles on, so any countdown would have to
        // start after destruction.
        closing.pause().stop().destroy();
        // Fifteen seconds of simulated time gives a late suggestion reply time to arrive and a
        // countdown time to begin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // A null hideTimer and a title that is still GONE show that no countdown began after
        // destruction.
        assertEquals(null, player.hideTimer);
        assertEquals(View.GONE, player.binding.nextPlayTitle.getVisibility());
    }

    @Test
    public void theEndOfAnEpisodeLeadsToTheNextOneOfItsSeasonAndTheLastToNone() {
        // Written with commit() so the value is on disk before the player activity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putInt("premuim", 1).commit();
        // Position 2 is the last of the season's three episodes, so nothing follows it.
        EasyPlexMainPlayer last = playToTheEnd(episode(2, "10113", "Fog Bell"));
        // The end card opens, finds nothing after the last episode and closes.
        playUntil(() -> last.binding.nextPlayTitle.getVisibility() == View.GONE
                && last.binding.nextPlayLayout.getVisibility() == View.GONE);
        // The media name has not changed, so no further episode was loaded.
        assertEquals("S01E3 : Fog Bell", last.stateController.getMediaName());

        EasyPlexMainPlayer first = playToTheEnd(episode(0, "10111", "Arrival"));
        // The card's title has no season prefix ("E2 : Low Tide"), while the player's media name
        // after the switch carries one.
        playUntil(() -> "E2 : Low Tide".equals(first.binding.nextPlayTitle.getText().toString()));
        // The countdown runs out and the next episode plays.
        playUntil(() -> first.stateController.getMediaName().endsWith("E2 : Low Tide"));
        // The next episode is served from the same file route, so the current item's URI shows
        // that the new item has its stream URL.
        assertEquals(FILES + "sample.mp4", first.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
