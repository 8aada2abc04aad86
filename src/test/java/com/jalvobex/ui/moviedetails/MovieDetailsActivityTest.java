/*
 * Opens the movie details screen with an intent that carries only a movie id, and checks what the
 * screen shows and sends. The backend runs locally on port 18080, the port the API constant points
 * at. Before each test a real login fetches a token, which is stored with user id 1 in the
 * Preferences file so the screen starts signed in. call checks server-side state directly over
 * HTTP with that token. Tests that expect the screen to stay open call Screens.licensed first;
 * without that call the screen finishes.
 */
package com.jalvobex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import api.ApiConfig;

import app.media.WatchProgress;
import app.ui.ViewUtils;
import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.manager.SettingsManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import model.MediaItem2;

import network2.ApiService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The movie details screen: the movie the backend serves, My List, rating and the resume bar, behind its guards. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    private static final String API = "http://127.0.0.1:18080/api/";
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private String token;

    @Before
    public void signedIn() throws Exception {
        Screens.signApp();
        // The login form is URL-encoded, so the at sign is sent as %40; the access_token from the
        // reply is kept for the direct calls below.
        token = new Gson().fromJson(call("POST", "login", "username=demo%40example.com&password=demo1234", null), JsonObject.class)
                .get("access_token").getAsString();
        prefs().edit().putString("token", token).putInt("user_id", 1).putString("user_name", "Demo User").commit();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /**
     * Sends an optional form body and bearer token and returns the response body as UTF-8; an
     * error status makes getInputStream throw, which fails the test.
     */
    private static String call(String method, String path, String form, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(API + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Runs the main thread, its clock moving on (the screen shows its content after a delay), until the condition holds. */
    private static MovieDetailsActivity open(String id) {
        MediaItem2 movie = new MediaItem2();
        movie.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // Waits until the screen either finishes or shows its scroll view, because a guard may
        // close it before any content appears.
        Screens.idleUntil(() -> activity.isFinishing() || activity.binding.scrollView.getVisibility() == View.VISIBLE, 10_000);
        // A signed-in user's My List state is asked as the screen loads: its answer sets the button's state, so it
        // is in before a test taps the button or ends.
        Screens.idleUntil(() -> activity.isFinishing() || activity.settingsManager.getSettings().getOnlineFavorites() != 1
                || activity.tokenManager.getLoginState().getToken() == null || activity.loginViewModel.liveData1.getValue() != null, 10_000);
        return activity;
    }

    private boolean inOnlineList(String id) throws Exception {
        // The check counts as true when the reply body contains the character 1 anywhere.
        return call("GET", "movie/isMovieFavorite/" + id, null, token).contains("1");
    }

    @Test
    public void showsTheMovieTheBackendServesWithItsRelated() {
        Screens.licensed();
        // The backend's settings, as the app keeps them: no AppLovin interstitial unit id.
        SettingsManager settings = new SettingsManager(prefs());
        settings.saveSettings(ApiConfig.retrofit.create(ApiService.class).getSettings(settings.getSettings().apiKey).blockingFirst());
        MovieDetailsActivity activity = open("1");
        assertFalse(activity.isFinishing());
        // The title the backend serves for id 1 must be shown, together with the Play label and a
        // non-empty related list.
        assertTrue(Screens.shownTexts(activity).contains("Starfall"));
        // No watch history for this title: its Play shows, not the resume row.
        assertTrue(Screens.shownTexts(activity).contains(activity.getString(R.string.lecture)));
        assertTrue(activity.playbackHelper.getItemCount() > 0);
    }

    @Test
    public void closesWithoutAVerifiedPurchaseCode() {
        // Screens.licensed is not called here, so the purchase-code guard closes the screen.
        MovieDetailsActivity activity = open("1");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myListButtonAddsAndRemovesOnTheServerForASignedInUser() throws Exception {
        Screens.licensed();
        MovieDetailsActivity activity = open("3");
        // For a signed-in user each tap toggles the movie on the server; the test confirms each
        // toggle by polling the backend's favourite endpoint.
        activity.binding.ratingLayout.performClick();
        Screens.idleUntil(() -> {
            try {
                return inOnlineList("3");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 5_000);
        activity.binding.ratingLayout.performClick();
        Screens.idleUntil(() -> {
            try {
                return !inOnlineList("3");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 5_000);
    }

    @Test
    public void myListButtonUsesTheLocalTableForASignedOutGuest() {
        Screens.licensed();
        // Removing the token and user id before opening makes the screen run as a guest, so My
        // List uses the local favourites table.
        prefs().edit().remove("token").remove("user_id").commit();
        MovieDetailsActivity activity = open("4");
        activity.binding.ratingLayout.performClick();
        Screens.idleUntil(() -> activity.movieRepository.favoriteDao.isFavorite(4), 5_000);
        activity.binding.ratingLayout.performClick();
        Screens.idleUntil(() -> !activity.movieRepository.favoriteDao.isFavorite(4), 5_000);
    }

    @Test
    public void ratingWithoutAnAccountShowsTheSignInPrompt() {
        Screens.licensed();
        MovieDetailsActivity activity = open("5");
        // The token is removed only after the screen has loaded, so the test expects the rating
        // tap itself to notice the signed-out state.
        prefs().edit().remove("token").remove("user_id").commit();
        activity.binding.seasonsLayout.performClick();
        assertEquals(activity.getString(R.string.review_require_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratingIsSentToTheServer() throws Exception {
        Screens.licensed();
        MovieDetailsActivity activity = open("5");
        activity.binding.seasonsLayout.performClick();
        // The rating tap opens a dialog; its report view submits the rating, and the confirmation
        // arrives as a toast.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.view_report).performClick();
        Screens.idleUntil(() -> activity.getString(R.string.review_sent).equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5_000);
    }

    @Test
    public void resumeBarShowsTheStoredPosition() {
        Screens.licensed();
        // The resume bar is expected to read main_account together with a progress row whose user
        // id 1 and device id match this device.
        prefs().edit().putBoolean("main_account", true).commit();
        WatchProgress progress = new Gson().fromJson("{\"tmdb\":\"6\",\"resumePosition\":1800,\"movieDuration\":7200,\"userMainId\":1,\"deviceId\":\""
                + ViewUtils.getDeviceId(RuntimeEnvironment.getApplication()) + "\"}", WatchProgress.class);
        MovieDetailsActivity activity = open("6");
        // The row is inserted after the screen has opened, so the test relies on the screen
        // picking up later table changes.
        activity.movieRepository.seasonDao.insert(progress);
        Screens.idleUntil(() -> activity.binding.primaryProgress.getVisibility() == View.VISIBLE, 5_000);
        // The bar shows the position as a percentage of the duration: 1800 of 7200 gives 25.
        assertEquals(25, activity.binding.primaryProgress.getProgress());
    }

    @Test
    public void asksToTurnOnNotificationsWhenTheyAreOff() {
        Screens.licensed();
        // With notifications off, opening any movie is expected to show an AlertDialog asking to
        // turn them on.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        open("7");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }
}
