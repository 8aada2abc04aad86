/*
 * Signs the demo account in, opens SettingsActivity and taps the upgrade row, then checks that the
 * WebDialog it shows loaded a payment URL carrying the account's email. Waiting for a visible,
 * non-empty email field first makes sure the account has loaded before the tap.
 */
package app.ui.listeners;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.settings.SettingsActivity;

import java.net.URI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import web.WebDialog;

/** Go VIP from the settings screen: the payment page opens for the signed-in account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPaymentClickListenerTest {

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
    public void upgradeOpensThePaymentPageForTheAccount() {
        Screens.signApp();
        Screens.signInDemo();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screens.runUntil(() -> activity.binding.userEmail.getVisibility() == View.VISIBLE
                && activity.binding.userEmail.getText().length() > 0, 10_000);

        activity.binding.upgradeLayout.performClick();
        // The latest dialog is cast to WebDialog, so any other dialog fails the cast.
        WebDialog dialog = (WebDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView page = dialog.findViewById(R.id.web_dialog_view);
        String url = shadowOf(page).getLastLoadedUrl();
        // The email appears URL-encoded, its at sign as %40; the URL itself is the failure
        // message.
        assertTrue(url, url.contains("email=demo%40example.com"));
    }
}
