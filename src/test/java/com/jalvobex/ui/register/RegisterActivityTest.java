/*
 * Fills the sign-up form, taps register against the backend and checks the result. A new email
 * starts RegistrationSucess, finishes the form activity and leaves a session token in the
 * "Preferences" file. An email the backend already has leads to an error on the email field and a
 * toast, leaves the register button visible and starts no activity.
 */
package com.jalvobex.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import backend.BackendServer;

import billing.BillingManager;

import com.jalvobex.Screens;

import java.net.URI;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registration through the sign-up form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // There is no default port, so the jalvobex.base_url property must be set.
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

    private static RegisterActivity register(String name, String email, String password) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The text goes into the EditText inside each input layout; the click then sends the
        // request, which completes asynchronously.
        activity.binding.nameInput.getEditText().setText(name);
        activity.binding.emailInput.getEditText().setText(email);
        activity.binding.passwordInput.getEditText().setText(password);
        activity.binding.registerButton.performClick();
        return activity;
    }

    @Test
    public void aNewAccountIsRegisteredAndSignedIn() {
        RegisterActivity activity = register("New Viewer", "new.viewer@example.com", "secret12");
        // Waits up to 10 000 ms for the next started activity, which must be the success screen.
        assertEquals(RegistrationSucess.class.getName(), Screens.nextStartedActivity(10_000).getComponent().getClassName());
        assertEquals(true, activity.isFinishing());
        // A new BillingManager over the same preferences reads the stored session, so this checks
        // that the token was saved.
        assertNotNull(new BillingManager(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0)).getSession().getToken());
    }

    @Test
    public void aTakenEmailIsRefusedOnItsField() {
        RegisterActivity activity = register("Someone", "demo@example.com", "secret12");
        // The field error appears only after the backend's reply, so the test waits for it.
        Screens.runUntil(() -> activity.binding.emailInput.getError() != null, 10_000);
        assertEquals("The email has already been taken.", activity.binding.emailInput.getError().toString());
        // The general failure toast is shown as well as the field error.
        assertEquals("Erro ao registrar. Por favor, tente novamente.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.binding.registerButton.getVisibility());
        // getNextStartedActivity returns null, so nothing was launched.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
