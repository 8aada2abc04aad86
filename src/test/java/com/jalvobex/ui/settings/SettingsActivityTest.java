/*
 * Drives the settings screen under Robolectric against a BackendServer on port 18080 that starts
 * once for the class and stops after it. The single test picks an aspect ratio from the list
 * dialog and then flips the autoplay switch. It checks each choice through the activity's
 * preferences, and checks the ratio also through the label shown on screen.
 */
package com.jalvobex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen: a picked player option and a switch are stored and shown. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(18080);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void aspectRatioAndAutoplayAreStored() {
        // Screens.signApp runs before the activity is built, so the screen starts from the app
        // state it prepares.
        Screens.signApp();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        activity.findViewById(R.id.player_aspect_ratio).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 in the dialog's list is expected to be the player_169 string, and the
        // assertions below tie the two together.
        dialog.getListView().performItemClick(null, 2, 2);
        // Idling the main looper lets the click's posted work finish before the stored value and
        // the label are read.
        shadowOf(Looper.getMainLooper()).idle();
        String ratio = activity.getString(R.string.player_169);
        assertEquals(ratio, activity.preferences.getString("player_aspect_ratio", null));
        assertTrue(activity.binding.currentAspectRatio.getText().toString().contains(ratio));

        CompoundButton autoplay = activity.findViewById(R.id.autoplay_switch);
        boolean before = autoplay.isChecked();
        autoplay.performClick();
        // The default passed is the old state, so the check passes only if a value opposite to it
        // was written.
        assertEquals(!before, activity.preferences.getBoolean("autoplay_check", before));
    }
}
