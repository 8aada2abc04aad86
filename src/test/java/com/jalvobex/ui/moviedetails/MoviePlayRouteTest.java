/*
 * Follows a tap on play from the movie details screen to where the stream ends up, using the local
 * backend's demo account and files. Before each test the app is signed, a real token is fetched
 * with an HTTP login, and the session is stored in "Preferences". premium() additionally marks the
 * account VIP both on the backend and locally, and endSubscription clears the backend side after
 * every test. Helpers open the screen, pick a server from the list dialog and wait for the player
 * chooser, whose buttons hand the stream to the in-app player or an external app.
 */
package com.jalvobex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.media.MediaInfo2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.login.LoginActivity;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import model.MediaItem2;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Play from the movie details screen: the gates, then the player chooser, the in-app player or an external one. */
@RunWith(RobolectricTestRunner.class)
public class MoviePlayRouteTest {

    /**
     * Shared by every test and shut down once after the last one, so backend state such as a
     * subscription persists between tests unless it is reset.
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

    @Before
    public void signedInAndLicensed() throws Exception {
        Screens.signApp();
        // Logs in to the backend started above with a form post, to get an access token the
        // backend accepts.
        HttpURLConnection login = (HttpURLConnection) new URL("http://127.0.0.1:18080/api/login").openConnection();
        login.setRequestMethod("POST");
        login.setDoOutput(true);
        login.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = login.getOutputStream()) {
            // The @ in the user name is sent as %40, because the body is
            // application/x-www-form-urlencoded.
            out.write("username=demo%40example.com&password=demo1234".getBytes(StandardCharsets.UTF_8));
        }
        String token;
        // Reading the input stream sends the request; a rejected login throws here and fails
        // set-up before the test runs.
        try (InputStream in = login.getInputStream()) {
            // The JSON reply must hold an access_token string; if the key is missing, get()
            // returns null and this line throws.
            token = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class)
                    .get("access_token").getAsString();
        }
        // Stores the token, user id 1, the user name and the main-account and "LEGIT" flags in one
        // synchronous commit, before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("token", token).putInt("user_id", 1).putString("user_name", "Demo User").putBoolean("main_account", true)
                .putString("LEGIT", "1").commit();
    }

    /**
     * Loads the details screen for the given id; ids 1 and 2 both show the title Starfall.
     */
    private static MovieDetailsActivity open(String id) {
        MediaItem2 movie = new MediaItem2();
        movie.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        Screens.idleUntil(() -> activity.isFinishing() || Screens.shownTexts(activity).contains("Starfall"), 10_000);
        // Fails with "closed" if the screen finished itself instead of loading.
        assertTrue("closed", !activity.isFinishing());
        // Drops activities started during loading, so a later lookup of started activities sees
        // only what play launched.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return activity;
    }

    @After
    public void endSubscription() {
        // The backend lives for the whole class, so a VIP set by one test would otherwise carry
        // into the next.
        server.setSubscription("demo@example.com", null);
    }

    /** A VIP account, and its session as the app stores it once the account check finds the subscription. */
    private static void premium() {
        // The backend now reports a subscription for the demo account, and the local "premuim"
        // flag is set to 1, so the server and the stored session both say VIP.
        server.setSubscription("demo@example.com", "2099-12-31");
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putInt("premuim", 1).commit();
    }

    @Test
    public void aFreeUserIsOfferedAnAdOrPremiumFirst() {
        MovieDetailsActivity activity = open("1");
        // A free user's tap on play opens the offer dialog rather than the server list or a
        // player. peekNextStartedActivity stays null because nothing was launched.
        activity.binding.linearHeader.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.view_watch_ads_to_play) != null);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** Taps play and picks a server; the settings turn the external players on, so the player chooser shows. */
    private static Dialog chooser(MovieDetailsActivity activity, int server) {
        activity.binding.linearHeader.performClick();
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick takes the row view, its position and an id. The row is built from the
        // adapter so the list's click listener receives a real item view.
        servers.performItemClick(servers.getAdapter().getView(server, null, servers), server, 0);
        // Keeps running the main looper until the latest dialog holds the in-app player button,
        // for at most 10 000 ms.
        Screens.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer) != null, 10_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void theInAppPlayerGetsTheFirstServersStream() {
        premium();
        // A premium movie: a VIP account plays it.
        MovieDetailsActivity activity = open("2");
        // Server 0 is the one whose stream the backend serves as sample.mp4.
        chooser(activity, 0).findViewById(R.id.easyplexPlayer).performClick();
        // Waits up to 5 000 ms for the started intent, which must target the in-app player and
        // carry the media under MEDIA_KEY.
        Intent next = Screens.nextStartedActivity(5_000);
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
        MediaInfo2 media = (MediaInfo2) next.getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        assertEquals("http://127.0.0.1:18080/files/sample.mp4", media.streamUrl);
    }

    /** A guest's tap on the given play view: the ten-second web view ad, the first server, then the chooser's Built-in player. */
    private static ActivityController<EasyPlexMainPlayer> guestPlays(View play) {
        play.performClick();
        // 15 000 ms leaves room for the ten-second web view ad before the server list AlertDialog
        // appears.
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 15_000);
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        Screens.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer) != null, 10_000);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        // Builds the player from the intent the chooser started, so the test holds a live
        // controller it can pause and stop.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, Screens.nextStartedActivity(5_000)).setup();
    }

    @Test
    public void aGuestAfterLogOutPlaysAFreeMovieInTheBuiltInPlayerAndResumesIt() {
        // Logged out: the session is gone, the main-account choice stays as log-out leaves it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .remove("token").remove("user_id").remove("user_name")
                .putInt("enable_webview", 1).putString("webview_link", "").commit();
        // With the web view ad on and an empty link, the guest sits through the ten-second ad
        // before reaching the server list.
        ActivityController<EasyPlexMainPlayer> first = guestPlays(open("1").binding.linearHeader);
        Screens.runUntil(() -> first.get().exoPlayer.getDuration() > 0, 10_000);
        // Seeks to 30 000 ms once the duration is known; pause().stop() then takes the first
        // player through those lifecycle calls.
        first.get().exoPlayer.seekTo(30_000);
        first.pause().stop();
        // The history the first play left puts the resume row in place of Play.
        MovieDetailsActivity details = open("1");
        // A visible tagsLayout shows the resume row in place of Play, so the second play taps it
        // instead of linearHeader.
        assertEquals(View.VISIBLE, details.binding.tagsLayout.getVisibility());
        EasyPlexMainPlayer again = guestPlays(details.binding.tagsLayout).get();
        // Passes only once playback is at or past 30 000 ms, showing the second play resumed
        // rather than started over.
        Screens.runUntil(() -> again.exoPlayer.getCurrentPosition() >= 30_000, 10_000);
    }

    @Test
    public void aVipWhoSignsInWithTheFormPlaysAPremiumMovie() {
        // Only the backend is told about the subscription; the local session comes from the login
        // form, not from premium().
        server.setSubscription("demo@example.com", "2099-12-31");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailLayout.getEditText().setText("demo@example.com");
        login.binding.passwordLayout.getEditText().setText("demo1234");
        login.binding.submitButton.performClick();
        // Success of the form is checked by the BaseActivity it starts within 10 000 ms.
        assertEquals(BaseActivity.class.getName(), Screens.nextStartedActivity(10_000).getComponent().getClassName());
        // Movie 2 is the premium one, so reaching the chooser shows the form login left a VIP
        // session.
        chooser(open("2"), 0).findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(EasyPlexMainPlayer.class.getName(), Screens.nextStartedActivity(5_000).getComponent().getClassName());
    }

    @Test
    public void aSupportedHostsLinkIsResolvedToItsStreamBeforeThePlayer() {
        premium();
        MovieDetailsActivity activity = open("1");
        // The third server is a Supervideo page; its extractor finds the HLS stream in it.
        chooser(activity, 2).findViewById(R.id.easyplexPlayer).performClick();
        MediaInfo2 media = (MediaInfo2) Screens.nextStartedActivity(5_000).getSerializableExtra(EasyPlexMainPlayer.MEDIA_KEY);
        assertEquals("http://127.0.0.1:18080/files/sample.m3u8", media.streamUrl);
    }

    @Test
    public void vlcGetsTheStreamAsAVideo() {
        premium();
        MovieDetailsActivity activity = open("1");
        chooser(activity, 0).findViewById(R.id.vlc).performClick();
        Intent next = Screens.nextStartedActivity(5_000);
        assertEquals("org.videolan.vlc", next.getPackage());
        assertEquals("http://127.0.0.1:18080/files/sample.mp4", String.valueOf(next.getData()));
        assertEquals("video/*", next.getType());
    }
}
