/*
 * Robolectric tests of the profiles screen against a local backend whose base URL comes from
 * jalvobex.base_url, defaulting to port 18080 on 127.0.0.1. signIn logs the demo account in over a
 * plain HttpURLConnection and stores the token and user id in the preferences before the activity
 * is built. account() reads the account back with that token so tests can check what the backend
 * holds. The main test creates a profile, deletes it, creates it again, lays the list out by hand
 * to reach its rows, then picks the profile and checks the session and the next activity.
 */
package com.jalvobex.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonParser;
import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The profiles screen: a profile is created with its avatar, deleted, and a picked one is the session's; one without a name is refused. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest {

    /**
     * Falls back to the local backend when the property is unset.
     */
    static String base = System.getProperty("jalvobex.base_url", "http://127.0.0.1:18080/");
    static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The backend listens on the port of the base URL, so requests and server agree.
        server = BackendServer.start(URI.create(base).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void createSelectAndDeleteProfiles() throws Exception {
        Screens.signApp();
        signIn();
        UserProfiles activity = Robolectric.buildActivity(UserProfiles.class).setup().get();
        // Waits until the manager has loaded its list from the backend.
        Screens.runUntil(() -> activity.profilesManager.items != null, 10_000);
        // The count before creation; the new profile is expected at index before, i.e. at the end
        // of the list.
        int before = activity.profilesManager.items.size();

        // The text in this field becomes the new profile's name.
        activity.binding.searchInput.getEditText().setText("Kids");
        Uri png = Uri.parse("content://com.jalvobex.test/avatar.png");
        Shadows.shadowOf(activity.getContentResolver()).registerInputStreamSupplier(png,
                () -> new ByteArrayInputStream(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
        // Returning an avatar creates the profile with the typed name and the registered image.
        activity.onActivityResult(UserProfiles.AVATAR_REQUEST, Activity.RESULT_OK, new Intent().setData(png));
        Screens.runUntil(() -> activity.profilesManager.items.size() == before + 1, 10_000);
        assertEquals("Kids", activity.profilesManager.items.get(before).getName());
        // Checked on the raw JSON text the backend returns for the account.
        assertTrue(account().contains("profile-"));

        RecyclerView list = activity.binding.itemsRecycler;
        // Measured and laid out at a fixed 1080x1920 so the RecyclerView creates holders; without
        // a layout findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        UserProfilesManager.ProfileViewHolder row = (UserProfilesManager.ProfileViewHolder) list.findViewHolderForAdapterPosition(before);
        // A click on rootLayout deletes the profile, as the wait for the count to drop shows.
        row.binding.rootLayout.performClick();
        Screens.runUntil(() -> activity.profilesManager.items.size() == before, 10_000);
        assertTrue(!account().contains("Kids"));

        // Creates the profile again; the name is still in the field.
        activity.onActivityResult(UserProfiles.AVATAR_REQUEST, Activity.RESULT_OK, new Intent().setData(png));
        Screens.runUntil(() -> activity.profilesManager.items.size() == before + 1, 10_000);
        // Lets the adapter apply the change before the list is laid out again.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        row = (UserProfilesManager.ProfileViewHolder) list.findViewHolderForAdapterPosition(before);
        // A click on infoLayout selects the profile rather than deleting it.
        row.binding.infoLayout.performClick();
        assertEquals(BaseActivity.class.getName(), Screens.nextStartedActivity(5_000).getComponent().getClassName());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        // The stored int is widened to long to compare with the profile's id.
        assertEquals((long) activity.profilesManager.items.get(before).getId(), prefs.getInt("profile_id", -1));
        // Picking a profile finishes the profiles screen after starting BaseActivity.
        assertTrue(activity.isFinishing());
    }

    /** A profile saved without a name is refused by the backend, and the screen says it was not added. */
    @Test
    public void aProfileWithoutANameIsNotAdded() throws Exception {
        Screens.signApp();
        signIn();
        UserProfiles activity = Robolectric.buildActivity(UserProfiles.class).setup().get();
        // Saves with the name field empty, which the backend refuses.
        activity.binding.linearBottom.performClick();
        Screens.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10_000);
        assertEquals(activity.getString(R.string.profile_add_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Set by signIn and used by account(), so each test calls signIn before reading the account.
     */
    private static String token;

    /** Signs the demo account in, as a login leaves the session in the app's preferences. */
    private static void signIn() throws Exception {
        // A form-encoded POST; %40 is the URL-encoded @ of the email.
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "api/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("username=demo%40example.com&password=demo1234".getBytes(StandardCharsets.UTF_8));
        }
        // The token is taken from the access_token field of the JSON reply.
        token = JsonParser.parseString(read(connection)).getAsJsonObject().get("access_token").getAsString();
        // The token and user id 1 are committed as the session the activity reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("token", token).putInt("user_id", 1).commit();
    }

    /** The account as the backend holds it. */
    private static String account() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "api/user").openConnection();
        // The backend expects the token as a Bearer authorization header.
        connection.setRequestProperty("Authorization", "Bearer " + token);
        return read(connection);
    }

    private static String read(HttpURLConnection connection) throws Exception {
        // try-with-resources closes the stream after readAllBytes has read the whole body.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
