/*
 * Drives the movie details screen under Robolectric against a local backend to check what a free
 * user meets between tapping play and playing. Each test writes its ad settings into the shared
 * "Preferences" store before calling open(), then taps play and follows the dialogs that appear.
 * The main looper is stepped by hand rather than left to settle: a chain of networks that never
 * fill keeps posting work, so one test runs single tasks while the others idle for set durations.
 */
package com.jalvobex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.ui.AdConfig;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;

import java.time.Duration;

import model.MediaItem2;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The ads before a free user's play: the ad that unlocks it (no network fills) and the ten-second web view ad. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsAdsTest {

    /**
     * One backend for the whole class, started before the first test and stopped after the last,
     * on port 18080.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Runs before every test, so each starts with a signed app, the demo session, and the
     * main-account and "LEGIT" flags set; individual tests add their own settings on top.
     */
    @Before
    public void signedInAndLicensed() {
        Screens.signApp();
        Screens.signInDemo();
        // commit() writes synchronously, so the activity built next already sees these values.
        settings().edit().putBoolean("main_account", true).putString("LEGIT", "1").commit();
    }

    private static SharedPreferences settings() {
        // Mode 0 is Context.MODE_PRIVATE, the mode the other test classes pass by name for the
        // same file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
    }

    private static MovieDetailsActivity open() {
        MediaItem2 movie = new MediaItem2();
        movie.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        // setup() takes the activity through create, start and resume. The wait then runs until
        // the title Starfall is shown or the activity closes itself, giving up after 10 000 ms.
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        Screens.idleUntil(() -> activity.isFinishing() || Screens.shownTexts(activity).contains("Starfall"), 10_000);
        // Fails with "closed" if the screen shut instead of loading, so later steps never act on a
        // finished activity.
        assertFalse("closed", activity.isFinishing());
        // Forgets activities started while loading, so a later getNextStartedActivity sees only
        // what play started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return activity;
    }

    /** Taps play, is offered premium or an ad, and picks the ad. */
    private static Dialog pickTheAd(MovieDetailsActivity activity) {
        activity.binding.linearHeader.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        // The watch-ads view sits inside the offer dialog; clicking it must dismiss the offer,
        // which the next line checks.
        offer.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(offer.isShowing());
        // Returns the dismissed offer so a test can check that no newer dialog replaced it.
        return offer;
    }

    private static long pangleNoFills() {
        // Counts the log lines under tag InterstitialAds whose message contains "no ad filled";
        // each refusal adds one, so the count grows as the fallback chain runs.
        return ShadowLog.getLogsForTag("InterstitialAds").stream().filter(log -> log.msg.contains("no ad filled")).count();
    }

    /**
     * Runs the main thread task by task (a chain of ads that never fill never lets it go idle) until
     * Pangle has refused twice: the app kept falling from one network to the next and back again.
     */
    private static void runUntilPangleRefusedTwice() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Capped at 2 000 tasks, so a chain that never reaches a second refusal fails the assert
        // below instead of looping forever. For example, if the second refusal lands on task 340,
        // the loop exits there.
        for (int i = 0; i < 2_000 && pangleNoFills() < 2; i++) {
            main.runOneTask();
        }
        assertTrue("Pangle asked twice", pangleNoFills() >= 2);
        // A busy looper shows the chain is still posting work after two refusals rather than
        // having ended.
        assertFalse("still asking", main.isIdle());
    }

    @Test
    public void anAdThatNeverFillsFallsToTheNextNetworkAndNothingPlays() {
        MovieDetailsActivity activity = open();
        Dialog offer = pickTheAd(activity);
        runUntilPangleRefusedTwice();
        // The offer is still the latest dialog and no activity was started: failed fills never
        // lead to play.
        assertEquals(offer, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A network setting the app does not know shows no ad and leads nowhere. */
    @Test
    public void anUnknownAdNetworkOnlyClosesTheOffer() {
        // Set before open(), so the screen is built with a network value it has no case for.
        settings().edit().putString("default_network_player_SettingV2", "Other").commit();
        MovieDetailsActivity activity = open();
        Dialog offer = pickTheAd(activity);
        // Unlike the chain test, a plain idle() can return here, since nothing keeps posting ad
        // work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pangleNoFills());
        assertEquals(offer, ShadowDialog.getLatestDialog());
    }

    /** With the web view ad on, play shows the ad page (the settings name none: the backend's page) for ten seconds, then plays. */
    @Test
    public void theWebViewAdPlaysWhenItsTenSecondsAreUp() {
        // Turns the web view ad on. This test skips pickTheAd, because with this setting a tap on
        // play shows the ad dialog directly.
        settings().edit().putInt("enable_webview", 1).putString("webview_link", "").commit();
        MovieDetailsActivity activity = open();
        activity.binding.linearHeader.performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Nine of the ten seconds have passed, so the ad must still be showing; it did not close
        // early.
        main.idleFor(Duration.ofSeconds(9));
        assertTrue(ad.isShowing());
        WebView page = ad.findViewById(R.id.webViewVideoBeforeAds);
        assertEquals(AdConfig.baseUrl + "webview", shadowOf(page).getLastLoadedUrl());

        // Two more seconds bring the clock to 11, past the ten-second mark. The ad has closed and
        // the server list dialog has taken its place.
        main.idleFor(Duration.ofSeconds(2));
        assertFalse(ad.isShowing());
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The movie with id 1 offers three servers in that list.
        assertEquals(3, servers.getAdapter().getCount());
    }

    /** With the Unity banner on, the details screen puts a banner in its header; none fills, so the header folds away. */
    @Test
    public void anUnfilledBannerFoldsTheDetailsHeader() {
        // The banner setting is an int flag; 1 turns it on.
        settings().edit().putInt("unityads_banner_SettingV2", 1).commit();
        MovieDetailsActivity activity = open();
        // A child in the header proves the banner view was added; GONE proves the header was then
        // hidden.
        assertTrue(activity.binding.headerLayout.getChildCount() > 0);
        assertEquals(View.GONE, activity.binding.headerLayout.getVisibility());
    }
}
