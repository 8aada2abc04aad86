/*
 * Exercises the phone verification screen with the backend port from jalvobex.base_url and
 * Screens.signApp run before each test. A click on topLayout sends the number for a code, and a
 * click on bottomLayout submits a code. The tests read the outcome only from toasts and from
 * whether an activity was started. The country code goes into emailField and the number into
 * passwordField, and a code also goes into passwordField.
 */
package com.jalvobex.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Phone verification up to the hand-over to the sign-in service and from its answer (its
 * stand-in sends no code and refuses every code).
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest {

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

    @Test
    public void aPhoneNumberIsHandedOverAndARefusalIsShown() {
        PhoneAuthActivity activity = Robolectric.buildActivity(PhoneAuthActivity.class).setup().get();
        // With both fields empty, the click only shows phone_is_empty.
        activity.binding.topLayout.performClick();
        assertEquals(activity.getString(R.string.phone_is_empty), ShadowToast.getTextOfLatestToast());

        activity.binding.emailField.setText("+1");
        activity.binding.passwordField.setText("5550100");
        activity.binding.topLayout.performClick();
        // Polls up to 5000 ms for a toast that starts with phone_verification_failed; the sign-in
        // service's own message is expected at its end.
        Screens.runUntil(() -> ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.phone_verification_failed)), 5_000);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Phone sign-in is not available"));
    }

    @Test
    public void aRefusedCodeKeepsTheUserOnTheScreen() {
        PhoneAuthActivity activity = Robolectric.buildActivity(PhoneAuthActivity.class).setup().get();
        activity.binding.passwordField.setText("123456");
        activity.binding.bottomLayout.performClick();
        // "Invalid OTP" is the toast for a refused code, and the null check below shows no next
        // screen was started.
        Screens.runUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()), 5_000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
