/*
 * Checks the downloader's settings screen, reached by tapping the downloads row in the app's
 * settings. It must write what the user changes into the downloader's SharedPreferences as ints or
 * booleans and show the values again when reopened. A local backend runs for the whole class, on
 * the port taken from the jalvobex.base_url property (18080 if the property is unset). Each test
 * starts from an emptied preference file. open builds a fresh screen, section finds one preference
 * fragment in it, and type drives a preference's edit dialog.
 */
package com.jalvobex.ui.downloadmanager.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import backend.BackendServer;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.downloadmanager.ui.settings.sections.LimitationsSettingsFragment;
import com.jalvobex.ui.downloadmanager.ui.settings.sections.StorageSettingsFragment;

import downloads.DownloadDirectoryProvider;

import java.net.URI;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The downloader's settings, opened from the app's settings: a changed limit or switch is stored for the downloader. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    static BackendServer server;
    /**
     * The downloader's preference file, fetched in setup; the assertions read it directly.
     */
    SharedPreferences stored;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The port is parsed from the base URL, so the server listens where the app's requests go.
        server = BackendServer.start(URI.create(System.getProperty("jalvobex.base_url", "http://127.0.0.1:18080/")).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The downloader's settings outlive a test (DownloadDirectoryProvider keeps one): start from this app's, empty. */
    @Before
    public void noSettings() {
        Screens.signApp();
        // Clearing the held instance makes create build a new provider for this test's application
        // instead of reusing one from an earlier test.
        DownloadDirectoryProvider.instance = null;
        stored = DownloadDirectoryProvider.create(RuntimeEnvironment.getApplication()).preferences;
        // commit writes synchronously, so the file is empty before any screen opens.
        stored.edit().clear().commit();
    }

    @Test
    public void aSpeedLimitAndTheDeleteOnErrorSwitchAreStored() {
        SettingsActivity settings = open();
        Preference limit = section(settings, LimitationsSettingsFragment.class).findPreference(settings.getString(R.string.pref_key_speed_limit));
        // With nothing stored, the speed limit's summary reads 0.
        assertEquals("0", limit.getSummary().toString());
        // Calls the change listener directly, skipping the dialog; true means the value was
        // accepted. The next line shows the listener itself stored the string 512 as the int 512.
        assertTrue(limit.callChangeListener("512"));
        assertEquals(512, stored.getInt(settings.getString(R.string.pref_key_speed_limit), 0));
        assertEquals("512", limit.getSummary().toString());

        String deleteKey = settings.getString(R.string.pref_key_delete_file_if_error);
        // Clicking the switch preference turns it from its unset false to true.
        section(settings, StorageSettingsFragment.class).findPreference(deleteKey).performClick();
        assertTrue(stored.getBoolean(deleteKey, false));

        // Opened again, the screen shows what was stored.
        Preference reopened = section(open(), LimitationsSettingsFragment.class).findPreference(settings.getString(R.string.pref_key_speed_limit));
        assertEquals("512", reopened.getSummary().toString());
    }

    /** A blank field takes the code's fallback: one active download, no retries. */
    @Test
    public void blankLimitsStoreTheirFallbacks() {
        SettingsActivity settings = open();
        PreferenceFragmentCompat limits = section(settings, LimitationsSettingsFragment.class);
        limits.findPreference(settings.getString(R.string.pref_key_max_active_downloads)).callChangeListener("");
        limits.findPreference(settings.getString(R.string.pref_key_max_download_retries)).callChangeListener("");
        // The getInt defaults differ from the expected values, so each assertion passes only if a
        // value was really written. For example, a blank max-active field stores 1, not this
        // call's default of 3.
        assertEquals(1, stored.getInt(settings.getString(R.string.pref_key_max_active_downloads), 3));
        assertEquals(0, stored.getInt(settings.getString(R.string.pref_key_max_download_retries), 5));
    }

    /** The three limits typed in their fields (the first edit cancelled) show again when the screen is opened anew. */
    @Test
    public void typedLimitsAreStoredAsNumbersAndShownAgain() {
        SettingsActivity settings = open();
        PreferenceFragmentCompat limits = section(settings, LimitationsSettingsFragment.class);
        // Cancelling with the negative button must drop the typed 9, so only the later 2 reaches
        // storage.
        type(limits, R.string.pref_key_max_active_downloads, "9", DialogInterface.BUTTON_NEGATIVE);
        type(limits, R.string.pref_key_max_active_downloads, "2", DialogInterface.BUTTON_POSITIVE);
        type(limits, R.string.pref_key_max_download_retries, "4", DialogInterface.BUTTON_POSITIVE);
        type(limits, R.string.pref_key_speed_limit, "64", DialogInterface.BUTTON_POSITIVE);
        settings.finish();

        PreferenceFragmentCompat again = section(open(), LimitationsSettingsFragment.class);
        int[] keys = {R.string.pref_key_max_active_downloads, R.string.pref_key_max_download_retries, R.string.pref_key_speed_limit};
        String[] shown = {"2", "4", "64"};
        for (int i = 0; i < keys.length; i++) {
            // For each key, the summary must show the typed text and the stored int must equal
            // that text parsed; the -1 default makes a missing value fail.
            assertEquals(shown[i], again.findPreference(settings.getString(keys[i])).getSummary().toString());
            // The download service reads each limit as a number.
            assertEquals(Integer.parseInt(shown[i]), stored.getInt(settings.getString(keys[i]), -1));
        }
    }

    /** Opens the limit's field, types the value and leaves with the button. */
    private static void type(PreferenceFragmentCompat limits, int key, String value, int button) {
        limits.findPreference(limits.getString(key)).performClick();
        // The click shows the edit dialog through a dialog fragment; idling the main looper lets
        // that fragment attach before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // The preference library shows its edit dialogs under this fixed tag; the fragment holds
        // the AlertDialog whose text field is android.R.id.edit.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) limits.getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG")).getDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(value);
        dialog.getButton(button).performClick();
        // Idling again lets the button's handling, including any preference write, finish before
        // the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's settings screen, its downloads row tapped, and the screen that opens. */
    private static SettingsActivity open() {
        // The app's own settings activity, a different class from the downloader's
        // SettingsActivity despite the shared simple name.
        com.jalvobex.ui.settings.SettingsActivity app = Robolectric.buildActivity(com.jalvobex.ui.settings.SettingsActivity.class).setup().get();
        app.findViewById(R.id.downloadsOptions).performClick();
        Intent next = Screens.nextStartedActivity(5_000);
        // Fails at once if the downloads row starts some other screen.
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
    }

    private static PreferenceFragmentCompat section(SettingsActivity settings, Class<?> type) {
        // Searches the attached fragments by class; if the section is missing, an AssertionError
        // names it.
        for (androidx.fragment.app.Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (PreferenceFragmentCompat) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
