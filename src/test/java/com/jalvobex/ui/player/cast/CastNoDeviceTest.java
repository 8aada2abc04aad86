/*
 * Opens the movie details screen with the cast framework available but no device, then follows a
 * play through the server list to the player chooser. The backend's port comes from the
 * jalvobex.base_url system property, with a local default. The test sets a backend subscription
 * and the account preferences first, so no gate stops the play. It then checks that a cast context
 * exists but no session does, that the phone's player dialog is shown, that no cast popup appeared
 * and that the cast queue is empty.
 */
package com.jalvobex.ui.player.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import backend.BackendServer;

import cast.CastQueueSettings;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import java.net.URI;

import model.MediaItem2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Chromecast with Play services but no cast device: the movie screen keeps no session and plays on the phone. */
@RunWith(RobolectricTestRunner.class)
public class CastNoDeviceTest {

    /**
     * Falls back to a local default when the property is not set; only the port is used below.
     */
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
    public void withoutADeviceThePlayGoesToThePhonesPlayersAndNothingIsQueued() {
        Screens.signApp();
        Screens.signInDemo();
        // The backend must see an active subscription for the demo account, as well as the local
        // preferences written below.
        server.setSubscription("demo@example.com", "2099-12-31");
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .putString("LEGIT", "1").putInt("premuim", 1).putBoolean("main_account", true).commit();
        MediaItem2 movie = new MediaItem2();
        movie.setId("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // Waits until the title is shown or the activity has closed, so the next assertion can
        // tell the two outcomes apart.
        Screens.idleUntil(() -> activity.isFinishing() || Screens.shownTexts(activity).contains("Starfall"), 10_000);
        assertFalse(activity.isFinishing());
        // The cast framework is up (built from the app's options provider) and has found no device.
        assertNotNull(activity.castContext);
        assertNull(activity.castSession);

        // Tapping the header starts the play, which first asks for a server in an AlertDialog.
        activity.binding.linearHeader.performClick();
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a view for the row, so the adapter builds the view for position 0
        // and it is passed in.
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        // The player chooser replaces the server list as the latest dialog.
        Dialog players = ShadowDialog.getLatestDialog();
        assertTrue(players.isShowing());
        assertNotNull(players.findViewById(R.id.easyplexPlayer));
        // No popup menu and an empty queue show that the play did not go to a cast device.
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
        assertEquals(0, CastQueueSettings.getInstance(activity).getCount());
    }
}
