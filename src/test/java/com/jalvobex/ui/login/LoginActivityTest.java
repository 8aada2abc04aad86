/*
 * Exercises the sign-in screen against a local backend whose port comes from the jalvobex.base_url
 * property, which must be set. Sessions live in the Preferences shared preference file. They are
 * written through BillingManager, either by a direct login call (signedIn) or by filling in and
 * submitting the form (submit). Each test then checks which activity starts next, what the form
 * shows, or what the settings manager loaded. started waits up to ten seconds for the next start.
 */
package com.jalvobex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import account.RegisterResponse;

import api.ApiConfig;

import backend.BackendServer;

import billing.BillingManager;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.devices.UserDevicesManagement;
import com.jalvobex.ui.users.PhoneAuthActivity;
import com.jalvobex.ui.users.UserProfiles;

import java.net.URI;

import movies.MovieItem;

import network2.ApiService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/** Sign in, session resume and its routing, and the remote settings the sign-in screen loads. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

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

    private static SharedPreferences prefs() {
        // Mode 0 is private access; this is the same file every BillingManager here is given.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
    }

    private static String started() {
        return Screens.nextStartedActivity(10_000).getComponent().getClassName();
    }

    /** A stored session, as a sign-in leaves it. */
    private static void signedIn(String email, String password) {
        // Calls the backend's login directly and blocks for its first reply, then stores the reply
        // as the session.
        RegisterResponse reply = (RegisterResponse) ApiConfig.retrofit.create(ApiService.class).login(email, password).blockingFirst();
        new BillingManager(prefs()).handleRegisterResponse(reply);
    }

    private static LoginActivity submit(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailLayout.getEditText().setText(email);
        login.binding.passwordLayout.getEditText().setText(password);
        login.binding.submitButton.performClick();
        return login;
    }

    @Test
    public void signingInWithTheFormOpensTheHome() {
        LoginActivity login = submit("demo@example.com", "demo1234");
        // A successful form sign-in starts the home activity, stores a token and finishes the
        // login screen.
        assertEquals(BaseActivity.class.getName(), started());
        assertNotNull(new BillingManager(prefs()).getSession().getToken());
        assertEquals(true, login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorOnTheForm() {
        LoginActivity login = submit("demo@example.com", "wrong-password");
        // The error comes back from the backend asynchronously, so the test waits for the field's
        // error to be set.
        Screens.runUntil(() -> login.binding.emailLayout.getError() != null, 10_000);
        assertEquals("These credentials do not match our records.", login.binding.emailLayout.getError().toString());
        // The same server message must appear on the email field and as a toast; no token is
        // stored and no activity is started.
        assertEquals("These credentials do not match our records.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.binding.emailLayout.getVisibility());
        assertNull(new BillingManager(prefs()).getSession().getToken());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anInvalidEmailIsRefusedBeforeAnyRequest() {
        LoginActivity login = submit("not-an-email", "demo1234");
        // The email format is checked before any request is sent: the field shows the local error
        // string and the loading bar stays hidden.
        assertEquals(login.getString(R.string.err_email), login.binding.emailLayout.getError().toString());
        assertEquals(View.GONE, login.binding.loadingBar.getVisibility());
    }

    @Test
    public void aStoredSessionIsResumedAndRouted() {
        signedIn("demo@example.com", "demo1234");
        // Only building the activity, with no form input, must route a stored session straight to
        // home.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(BaseActivity.class.getName(), started());
    }

    @Test
    public void resumeRoutingFollowsPhoneVerificationDeviceLimitAndProfiles() {
        // A new account has no verified phone.
        new BillingManager(prefs()).handleRegisterResponse((RegisterResponse) ApiConfig.retrofit.create(ApiService.class)
                .register("New Viewer", "routing@example.com", "secret12").blockingFirst());
        // Setting phone_verification to 1 sends the unverified new account to phone verification.
        prefs().edit().putInt("phone_verification", 1).commit();
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(PhoneAuthActivity.class.getName(), started());

        // With the device limit on, the resume registers this device under its market name; a limit
        // of 0 then sends the next resume to device management.
        ShadowBuild.setDevice("starlte");
        // Sets the device and model that Build reports; the assertion further down expects the
        // registered device title derived from them.
        ShadowBuild.setModel("SM-G960F");
        // Verification off, device management on, limit 0: this resume still goes home and
        // registers the device in the background.
        prefs().edit().putInt("phone_verification", 0).putInt("device_management", 1).putInt("device_management_limit", 0).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(BaseActivity.class.getName(), started());
        // Registration is asynchronous, so the test polls the user's device list until it holds
        // exactly one entry.
        Screens.runUntil(() -> ((MovieItem) login.authRepository.api.getUser().blockingFirst()).getDevices().size() == 1, 10_000);
        assertEquals("Galaxy S9", ((MovieItem) login.authRepository.api.getUser().blockingFirst()).getDevices().get(0).getTitle());
        // A second resume now finds one device against a limit of 0 and is sent to device
        // management.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(UserDevicesManagement.class.getName(), started());

        // Within the limit, an account with profiles goes to the profile picker.
        prefs().edit().putInt("device_management", 0).commit();
        // With device management off, adding a profile sends the next resume to the profile
        // picker.
        login.authRepository.api.addProfile("Kids").blockingFirst();
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(UserProfiles.class.getName(), started());
    }

    @Test
    public void anExpiredSessionShowsTheFormAgain() {
        // Builds from JSON a session holding only an access token that the backend does not
        // accept.
        new BillingManager(prefs()).handleRegisterResponse(new com.google.gson.Gson().fromJson("{\"access_token\":\"stale\"}", RegisterResponse.class));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The failed resume must bring the form back with the loading bar hidden, and must start
        // no other activity.
        Screens.runUntil(() -> login.binding.emailLayout.getVisibility() == View.VISIBLE
                && login.binding.loadingBar.getVisibility() == View.GONE, 10_000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void autoLoginLoadsTheRemoteSettingsIntoTheStore() {
        // With auto_login on, the screen fetches the remote settings into its settings manager.
        prefs().edit().putInt("auto_login", 1).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // settings.json of the backend turns the VPN block and collections on; the defaults are off.
        Screens.runUntil(() -> login.settingsManager.getSettings().getVpn() == 1, 10_000);
        assertEquals(1, login.settingsManager.getSettings().getEnableCollections());
        // Loading the settings does not sign the user in: the form stays visible.
        assertEquals(View.VISIBLE, login.binding.emailLayout.getVisibility());
    }
}
