/*
 * Checks that logging out from the settings screen ends the session and returns to the splash. The
 * test logs in through the app's Retrofit ApiService, hands the reply to BillingManager and sets
 * the vpn preference to 1. It then clicks logout and checks four things: the started screen, the
 * finishing activity, the cleared token and the vpn setting back at 0.
 */
package com.jalvobex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import account.RegisterResponse;

import api.ApiConfig;

import backend.BackendServer;

import billing.BillingManager;

import com.jalvobex.Screens;
import com.jalvobex.ui.splash.SplashActivity;

import java.net.URI;

import network2.ApiService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging out from the settings screen returns to the splash signed out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLogoutTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // URI.getPort returns -1 when the URL has no port, so the jalvobex.base_url property must
        // be set and must name one.
        server = BackendServer.start(URI.create(System.getProperty("jalvobex.base_url")).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void logoutClearsTheSessionAndRestartsAtTheSplash() {
        Screens.signApp();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        // blockingFirst waits for the login reply on this thread, so the session is stored before
        // the settings screen is built.
        new BillingManager(prefs).handleRegisterResponse((RegisterResponse) ApiConfig.retrofit.create(ApiService.class)
                .login("demo@example.com", "demo1234").blockingFirst());
        // commit writes at once, and the value 1 is what lets the later getVpn check of 0 show
        // that logout reset it.
        prefs.edit().putInt("vpn", 1).commit();

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.logoutLayout.performClick();

        // Up to 5000 ms is allowed for the splash to be started after the click.
        assertEquals(SplashActivity.class.getName(), Screens.nextStartedActivity(5_000).getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertNull(new BillingManager(prefs).getSession().getToken());
        assertEquals(0, settings.settingsManager.getSettings().getVpn());
    }
}
