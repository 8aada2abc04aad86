/*
 * Opens the series details screen against the backend and checks what it loads and what its
 * controls do. open builds the activity for a series id and waits until its episode adapter exists
 * or the activity is finishing, so the test for a missing purchase code can use it too. Tests that
 * need the licence call Screens.licensed themselves, while signedIn only signs the app and stores
 * a user id and the main-account flag. signIn gets a session token directly from the backend's
 * login, and the rating and favourite tests store it as the "token" preference.
 */
package com.jalvobex.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.seasons.EpisodeAdapter;
import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvobex.R;
import com.jalvobex.Screens;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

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
import org.robolectric.shadows.ShadowToast;

/** The series details screen: the show the backend serves, its seasons and episodes, and marking an episode watched. */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Fixed port, the same one signIn posts to.
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void signedIn() {
        Screens.signApp();
        // Stores a user id and the main-account flag but no token, so tests that need a session
        // add one themselves.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putInt("user_id", 1).putBoolean("main_account", true).commit();
    }

    private static SerieDetailsActivity open(String id) {
        MediaItem2 serie = new MediaItem2();
        serie.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie);
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        // Checking isFinishing ends the wait early for a screen that closes instead of loading.
        Screens.idleUntil(() -> activity.isFinishing() || activity.contentAdapter != null, 10_000);
        return activity;
    }

    @Test
    public void showsTheShowAndTheEpisodesOfTheChosenSeason() {
        Screens.licensed();
        SerieDetailsActivity activity = open("101");
        // The series name is already in directorText when open returns.
        assertEquals("Harbor Lights", activity.binding.directorText.getText().toString());
        // Once loaded, the screen shows its title and its episodes, each with its Play.
        Screens.idleUntil(() -> Screens.shownTexts(activity).containsAll(List.of("Harbor Lights", "1 - Arrival")), 10_000);
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so this relies on the wait above.
        EpisodeAdapter.EpisodeViewHolder first = (EpisodeAdapter.EpisodeViewHolder) activity.binding.castList.findViewHolderForAdapterPosition(0);
        assertTrue(first.binding.playLayout.isShown() && first.binding.playLayout.hasOnClickListeners());
        // Series 101's first season holds three episodes, and the second season, selected below,
        // holds two.
        assertEquals(3, activity.contentAdapter.getItemCount());
        activity.binding.seasonSpinner.setSelection(1);
        Screens.idleUntil(() -> activity.contentAdapter.getItemCount() == 2, 10_000);
    }

    @Test
    public void ratingNeedsASessionAndThenReachesTheServer() throws Exception {
        Screens.licensed();
        SerieDetailsActivity activity = open("101");
        // With no token stored, the tap only shows the login-required toast.
        activity.binding.reviewsRow.performClick();
        assertEquals(activity.getString(R.string.review_require_login), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The token is written after the screen has started, so the second tap reads it at tap
        // time.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putString("token", signIn()).commit();
        activity.binding.reviewsRow.performClick();
        // Sends the rating from the dialog; the server's reply brings the review-sent toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_report).performClick();
        Screens.idleUntil(() -> activity.getString(R.string.review_sent).equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10_000);
    }

    @Test
    public void theFirstFavouriteTapAddsTheShowAndKeepsItsIcon() throws Exception {
        Screens.licensed();
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putString("token", signIn()).commit();
        SerieDetailsActivity activity = open("101");
        // The screen's favourite check has answered, as before a user's tap.
        Screens.idleUntil(() -> activity.loginViewModel.liveData1.getValue() != null, 10_000);
        // Clears earlier toasts, so the wait below reacts only to the reply to this tap.
        ShadowToast.reset();
        activity.binding.actionsRow.performClick();
        // The add's reply leaves the added icon.
        Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10_000);
        // getCreatedFromResId tells which drawable resource the image was last set from.
        assertEquals(R.drawable.ic_in_favorite, shadowOf(activity.binding.logoImage.getDrawable()).getCreatedFromResId());
    }

    /** The demo account's session token, as the backend's login hands it out. */
    private static String signIn() throws Exception {
        // Posts the demo account's credentials as a URL-encoded form body, with the at-sign
        // written as %40.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:18080/api/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write("username=demo%40example.com&password=demo1234".getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a failed login fails the calling test.
        try (InputStream in = connection.getInputStream()) {
            // The token is the access_token field of the JSON reply.
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class)
                    .get("access_token").getAsString();
        }
    }

    @Test
    public void closesWithoutAVerifiedPurchaseCode() {
        // Screens.licensed is not called here, so the screen closes, and open returns as soon as
        // the activity is finishing.
        SerieDetailsActivity activity = open("101");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theEyeMarksAnEpisodeWatchedAndBack() {
        Screens.licensed();
        SerieDetailsActivity activity = open("102");
        // The first row of the episode list, as the list creates and binds it.
        EpisodeAdapter adapter = activity.contentAdapter;
        RecyclerView episodes = activity.binding.castList;
        // The row is bound at adapter position 0 with the adapter's own view type for that
        // position.
        EpisodeAdapter.EpisodeViewHolder row = (EpisodeAdapter.EpisodeViewHolder) adapter.createViewHolder(episodes, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        // The watched flag is kept in the default shared preferences under the episode's id.
        String key = String.valueOf(activity.contentAdapter.episodes.get(0).getId());
        row.binding.watchedIcon.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(key, false));
        row.binding.watchedIcon.performClick();
        // The default of true means the key must hold false after the second tap; a removed key
        // would fail this check.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(key, true));
    }
}
