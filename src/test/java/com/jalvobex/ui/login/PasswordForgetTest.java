/*
 * Submits the forgotten-password form against a local backend whose port comes from the
 * jalvobex.base_url property. send builds the screen, types the address and submits it. The tests
 * then wait for either the confirmation dialog or the error state.
 */
package com.jalvobex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;

import java.net.URI;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The forgotten-password form: password/email. */
@RunWith(RobolectricTestRunner.class)
public class PasswordForgetTest {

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

    private static PasswordForget send(String email) {
        PasswordForget activity = Robolectric.buildActivity(PasswordForget.class).setup().get();
        activity.binding.firstInputLayout.getEditText().setText(email);
        activity.binding.submitButton.performClick();
        // Returns the activity so a test can inspect its views after the submit.
        return activity;
    }

    @Test
    public void aKnownEmailGetsTheResetMailAndTheDoneDialog() {
        send("demo@example.com");
        // The reply is asynchronous, so the test waits up to ten seconds for a dialog to appear.
        Screens.runUntil(() -> ShadowDialog.getLatestDialog() != null, 10_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.bt_getcode));
        // The backend must have issued a reset token for this address, which proves the request
        // reached it.
        assertNotNull(server.resetToken("demo@example.com"));
    }

    @Test
    public void anUnknownEmailShowsTheFormAndTheError() {
        PasswordForget activity = send("nobody@example.com");
        // For an unknown address the message view comes back, the status view is hidden and the
        // generic error string is shown as a toast.
        Screens.runUntil(() -> activity.binding.messageView.getVisibility() == View.VISIBLE, 10_000);
        assertEquals(View.GONE, activity.binding.statusView.getVisibility());
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }
}
