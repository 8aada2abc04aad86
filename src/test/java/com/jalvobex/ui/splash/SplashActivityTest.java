/*
 * Tests the splash's start-up routing and its blocking checks under Robolectric, with the backend
 * on the port from jalvobex.base_url and Screens.signApp run before each test. Online, the splash
 * starts ConfiigurationFirstLaunch only after a delay, while offline it starts BaseActivity at
 * once. An installed sniffer package shows a dialog and holds the start until the dialog is
 * closed. A connected VPN with the vpn preference at 1 finishes the app with a toast.
 * ConfiigurationFirstLaunch routes to LoginActivity, or to BaseActivity when disablelogin is 1.
 */
package com.jalvobex.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.widget.TextView;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.login.LoginActivity;

import java.net.URI;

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

/** Start-up check (splash) and first-launch routing. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(URI.create(System.getProperty("jalvobex.base_url")).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void sign() {
        Screens.signApp();
    }

    /**
     * Shorthand for the Robolectric application, used here for shadows, system services and the
     * Preferences file.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void onlineSplashOpensFirstLaunchAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing has been started right after setup, which shows the online path waits;
        // nextStartedActivity then allows up to 5000 ms for the route.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        Intent next = Screens.nextStartedActivity(5_000);
        assertEquals(ConfiigurationFirstLaunch.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineSplashOpensTheHomeAtOnce() {
        // A null active network makes the device look offline to the splash.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(BaseActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anInstalledSnifferShowsItsDialogAndStopsTheStart() {
        PackageInfo sniffer = new PackageInfo();
        sniffer.packageName = "com.guoshi.httpcanary";
        sniffer.applicationInfo = new ApplicationInfo();
        sniffer.applicationInfo.packageName = sniffer.packageName;
        sniffer.applicationInfo.nonLocalizedLabel = "HttpCanary";
        // The shadow package manager now lists a package with this name and label, which the
        // splash's check is expected to find.
        shadowOf(app().getPackageManager()).installPackage(sniffer);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The expected text is the installed label followed by a fixed suffix.
        assertEquals("HttpCanary Detectado !", ((TextView) dialog.findViewById(R.id.app_sniffer_name)).getText().toString());
        try {
            // Waits 800 ms of real time, so a start the splash might schedule has time to appear
            // before the checks below.
            Thread.sleep(800);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Closing the dialog closes the app.
        dialog.findViewById(R.id.bt_close).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aConnectedVpnClosesTheAppWhenTheSettingsBlockIt() {
        app().getSharedPreferences("Preferences", 0).edit().putInt("vpn", 1).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Shutting down the splash's scheduler stops its pending start, so only checkConnection
        // can act; clearing the started activities drops anything already queued.
        splash.scheduler.shutdownNow();
        shadowOf(app()).clearNextStartedActivities();
        // The injector reads the device's VPN state into this field; the check runs on it.
        splash.vpnConnected = true;
        // With vpn at 1 and vpnConnected true, checkConnection finishes the activity, shows
        // vpn_message and starts nothing.
        splash.checkConnection();
        assertTrue(splash.isFinishing());
        assertEquals(app().getString(R.string.vpn_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void firstLaunchOpensLoginUnlessTheSettingsSkipIt() {
        ConfiigurationFirstLaunch first = Robolectric.buildActivity(ConfiigurationFirstLaunch.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // The Preferences file persists within the test, so the second launch sees disablelogin as
        // 1 and goes to BaseActivity instead of LoginActivity.
        app().getSharedPreferences("Preferences", 0).edit().putInt("disablelogin", 1).commit();
        Robolectric.buildActivity(ConfiigurationFirstLaunch.class).setup();
        assertEquals(BaseActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
