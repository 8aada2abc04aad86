/*
 * Checks the home drawer's account entry and its log-out under Robolectric against a local
 * BackendServer. signedIn logs the demo account in through the app's own Retrofit ApiService and
 * stores the answer in the "Preferences" file through BillingManager. home then builds
 * BaseActivity and returns the HomeFragment2 it hosts, with the started-activity queue emptied.
 * The app is signed before every test, and only launches made by the drawer are read.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import account.RegisterResponse;

import api.ApiConfig;

import backend.BackendServer;

import billing.BillingManager;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.login.LoginActivity;
import com.jalvobex.ui.profile.EditProfileActivity;
import com.jalvobex.ui.splash.SplashActivity;

import java.net.URI;

import network2.ApiService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home drawer's account entry and its log-out. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerAccountTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The server listens on the port of the jalvobex.base_url property; URI.getPort gives -1
        // when that URL names none.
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

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void signedIn() {
        SharedPreferences prefs = app().getSharedPreferences("Preferences", 0);
        // blockingFirst waits for the login call's first emission, so the session is stored before
        // any activity is built.
        new BillingManager(prefs).handleRegisterResponse((RegisterResponse) ApiConfig.retrofit.create(ApiService.class)
                .login("demo@example.com", "demo1234").blockingFirst());
        // The id the resume stores for the signed-in account (LoginActivity.verifyAccount).
        prefs.edit().putInt(BillingManager.KEY_USER_ID, 1).commit();
    }

    private static HomeFragment2 home() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Launches made while the home set itself up are cleared, so the next started activity a
        // test reads comes from the drawer.
        shadowOf(app()).clearNextStartedActivities();
        return (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void theAccountEntryOpensTheAccountOrTheSignIn() {
        signedIn();
        HomeFragment2 home = home();
        // Position 0 of the drawer listener is the account entry; with a session stored it opens
        // the profile editor.
        new DrawerClickListener(home, 0).onClick(home.drawerHeaderBinding.infoRow);
        assertEquals(EditProfileActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // With the session cleared, the same entry opens the sign-in instead, so one test covers
        // both branches.
        home.billingManager.clear();
        new DrawerClickListener(home, 0).onClick(home.drawerHeaderBinding.infoRow);
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDrawersLogOutSignsOutAndRestartsAtTheSplash() {
        signedIn();
        HomeFragment2 home = home();
        home.drawerHeaderBinding.actionRow.performClick();
        // The splash launch is waited for up to 5 000 ms rather than read at once; after it the
        // stored session has no token and the activity is finishing.
        assertEquals(SplashActivity.class.getName(), Screens.nextStartedActivity(5_000).getComponent().getClassName());
        assertNull(new BillingManager(app().getSharedPreferences("Preferences", 0)).getSession().getToken());
        assertEquals(true, home.requireActivity().isFinishing());
    }
}
