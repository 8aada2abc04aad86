/*
 * Checks the settings screen's VIP expiry check against a local BackendServer, reaching the
 * backend through plain HttpURLConnection as well as through the app. signIn logs in directly and
 * writes the token and user id into the app's preferences; call sends a bearer-authorised GET and
 * read parses the body as a JSON object. With an end thirty days ahead the screen stays open and
 * the server reports active. With a past end, a fresh settings screen starts the splash, finishes,
 * toasts, and the server then reports none.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvobex.Screens;
import com.jalvobex.ui.settings.SettingsActivity;
import com.jalvobex.ui.splash.SplashActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The VIP expiry check of the settings screen: an active subscription stays; one whose end has
 * passed is still premium until the check finds it expired, and is then cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionObserverTest {

    static String base = System.getProperty("jalvobex.base_url", "http://127.0.0.1:18080/");
    static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(URI.create(base).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void expiredSubscriptionIsCancelledAndTheAppRestarts() throws Exception {
        Screens.signApp();
        String token = signIn();
        server.setSubscription("demo@example.com", LocalDate.now().plusDays(30).toString());
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screens.runUntil(() -> activity.binding.accountLayout.getVisibility() == View.VISIBLE, 10_000);
        // The sleep and idle give the expiry check time to answer and run its callback, so a
        // wrongly finishing screen would show here.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals("active", call("subscription/checkexpiration", token).get("subscription").getAsString());

        // A past end; only the second screen's check sees it.
        server.setSubscription("demo@example.com", "2020-01-01");
        SettingsActivity expired = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Intent next = Screens.nextStartedActivity(10_000);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(expired.isFinishing());
        assertEquals("Seu VIP acabou, renove para continuar sem an\u00fancios", ShadowToast.getTextOfLatestToast());
        // The server's own answer turns to none, so the check cancels the subscription on the
        // backend, not only in the app.
        assertEquals("none", call("subscription/checkexpiration", token).get("subscription").getAsString());
    }

    /** Signs the demo account in, as a login leaves the session in the app's preferences. */
    private static String signIn() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "api/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // Form-encoded body, with the at sign written as %40.
            out.write("username=demo%40example.com&password=demo1234".getBytes(StandardCharsets.UTF_8));
        }
        String token = read(connection).get("access_token").getAsString();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        // Stored under the token and user_id keys of the same "Preferences" file the other set-ups
        // use.
        prefs.edit().putString("token", token).putInt("user_id", 1).commit();
        return token;
    }

    private static JsonObject call(String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "api/" + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        return read(connection);
    }

    private static JsonObject read(HttpURLConnection connection) throws Exception {
        // getInputStream throws on an error status, so a failing request ends the test with an
        // exception.
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
