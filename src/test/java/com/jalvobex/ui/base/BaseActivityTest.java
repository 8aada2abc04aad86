/*
 * Tests the home host activity against a local backend on port 18080. start signs the package and
 * the demo account in before it builds BaseActivity. shown idles the main looper so pending
 * fragment transactions commit before the fragment in fragment_container is read. The tests cover
 * the home feed and push registration, bottom navigation between home, search and browse, and the
 * update dialog. That dialog appears when the stored latest version is above the installed one.
 * The last test covers the no-connection dialog, which connectivity broadcasts drive.
 */
package com.jalvobex.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment2;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import ui.search.SearchFragment;

/** The home host: its screens, the home feed, the update offer and the no-connection dialog. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static BaseActivity start() {
        Screens.signApp();
        Screens.signInDemo();
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private static Fragment shown(BaseActivity activity) {
        // Fragment transactions from commit run later on the main thread. Without this idle, the
        // previous fragment would still be found.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void homeFeedFillsRowsAndSlider() {
        BaseActivity activity = start();
        HomeFragment2 home = (HomeFragment2) shown(activity);
        // Both the new releases row and the combined adapter must hold items. The wait uses real
        // time because the feed arrives from the backend on background threads.
        Screens.runUntil(() -> home.newReleasesAdapter.getItemCount() > 0 && home.concatAdapter.getItemCount() > 0, 15_000);
        // The account drawer stays closed over the feed until it is opened.
        assertFalse(home.binding.drawer.isDrawerOpen(home.binding.navigationView));
        // The installed version is the latest the settings announce, so no update is offered.
        assertNull(activity.updateDialog);
        // The home registers for push messages with the app's id.
        assertEquals(activity.getApplicationContext(), com.onesignal.x3_2.appContext);
        assertEquals("YOUR_ONESIGNAL_APP_ID", com.onesignal.x3_2.appId);
    }

    @Test
    public void bottomNavigationSwapsScreens() {
        BaseActivity activity = start();
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_search);
        assertTrue(shown(activity) instanceof SearchFragment);
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_browse);
        assertTrue(shown(activity) instanceof app.filter.BrowseFragment);
        activity.binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
        assertTrue(shown(activity) instanceof HomeFragment2);
    }

    @Test
    public void updateOfferOpensTheUpdateLink() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences settings = app.getSharedPreferences("Preferences", 0);
        // A stored latest version of 99.0 is above the installed version, which the backend also
        // announces as 1.0. The dialog therefore shows as the activity starts, before the remote
        // settings arrive.
        settings.edit().putString("latestVersionSettingV2", "99.0").commit();
        BaseActivity activity = start();
        Dialog dialog = activity.updateDialog;
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The home screen stores the remote settings again; the link is read when the button is hit.
        Screens.runUntil(() -> "1.0".equals(settings.getString("latestVersionSettingV2", null)), 15_000);
        // The URL is written only after the refresh has landed, so the backend's settings cannot
        // overwrite it before the click.
        settings.edit().putString("urlSettingV2", "http://127.0.0.1:18080/files/app-update.apk").commit();
        // Clears the starts queued during startup, so the next started activity is the one the
        // update button fires.
        shadowOf(app).clearNextStartedActivities();
        dialog.findViewById(R.id.bt_update).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://127.0.0.1:18080/files/app-update.apk", next.getDataString());
    }

    @Test
    public void connectivityLossShowsDialogUntilBack() {
        BaseActivity activity = start();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        setConnected(manager, false);
        // The receiver reads the active network from the shadow ConnectivityManager, so
        // setConnected must run before the broadcast.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling delivers the broadcast to the activity's receiver on the main thread.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(activity.viewModel.networkAvailable.get());
        Dialog dialog = activity.shownNetworkDialog;
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The dialog must also be the latest one shown, so no other dialog sits over it.
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        setConnected(manager, true);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.viewModel.networkAvailable.get());
        // When the connection returns, the same dialog instance is dismissed.
        assertFalse(dialog.isShowing());
    }

    private static void setConnected(ConnectivityManager manager, boolean connected) {
        // The two state values are kept consistent with each other. Type Wi-Fi, subtype 0 and
        // isAvailable true are the same in both cases, so only the connected state differs.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(manager).setActiveNetworkInfo(info);
    }
}
