/*
 * Robolectric tests of the profile edit screen against a backend on the port given by the
 * jalvobex.base_url system property. Before each test a new account is registered through the
 * app's Retrofit ApiService with an email made unique by nanoTime, and BillingManager stores the
 * reply in the preferences as the session. The activity then loads that account into its form.
 * Tests act through the form or through onActivityResult and judge the outcome by the latest
 * toast.
 */
package com.jalvobex.ui.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import account.RegisterResponse;

import api.ApiConfig;

import backend.BackendServer;

import billing.BillingManager;

import com.jalvobex.R;
import com.jalvobex.Screens;

import java.io.ByteArrayInputStream;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Editing the signed-in account: account/update and user/avatar. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The property has no default here; when it is unset, URI.create gets null and the class
        // setup fails.
        server = BackendServer.start(URI.create(System.getProperty("jalvobex.base_url")).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void signIn() {
        Screens.signApp();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        // blockingFirst waits for the register reply; the result is cast to RegisterResponse.
        RegisterResponse reply = (RegisterResponse) ApiConfig.retrofit.create(ApiService.class)
                .register("Edit Me", "edit" + System.nanoTime() + "@example.com", "secret12").blockingFirst();
        // Stores the registered session where the activity reads it, so this must run before the
        // activity is built.
        new BillingManager(prefs).handleRegisterResponse(reply);
    }

    private static EditProfileActivity shown() {
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // Waiting for the registered name "Edit Me" in the form shows the account has loaded.
        Screens.runUntil(() -> "Edit Me".equals(activity.binding.nameInput.getText().toString()), 10_000);
        return activity;
    }

    @Test
    public void theFormShowsTheAccountAndSavesItsChanges() {
        EditProfileActivity activity = shown();
        activity.binding.nameInput.setText("Edited Name");
        activity.binding.updateButton.performClick();
        Screens.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10_000);
        assertEquals(activity.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast());
        // The profile is read back from the session manager to confirm the saved name.
        assertEquals("Edited Name", ((MovieItem) activity.sessionManager.getProfile().blockingFirst()).getName());
    }

    /** An avatar picked from the gallery (a content URI) is read through the content resolver and uploaded. */
    @Test
    public void aGalleryAvatarIsUploaded() {
        EditProfileActivity activity = shown();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The shadow resolver returns these four bytes whenever the picked URI is opened.
        Shadows.shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked,
                () -> new ByteArrayInputStream(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
        // Called directly with request code 1 to stand in for the gallery returning the picked
        // image.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        Screens.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10_000);
        assertEquals(activity.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmailOfAnotherAccountIsRefused() {
        EditProfileActivity activity = shown();
        activity.binding.emailInput.setText("demo@example.com");
        activity.binding.updateButton.performClick();
        Screens.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10_000);
        assertEquals(activity.getString(R.string.profile_update_error), ShadowToast.getTextOfLatestToast());
    }
}
