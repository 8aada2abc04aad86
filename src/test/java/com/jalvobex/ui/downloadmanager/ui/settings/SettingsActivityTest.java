package com.jalvobex.ui.downloadmanager.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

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
    SharedPreferences stored;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(URI.create(System.getProperty("jalvobex.base_url", "http://127.0.0.1:18080/")).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The downloader's settings outlive a test (DownloadDirectoryProvider keeps one): start from none. */
    @Before
    public void noSettings() {
        Screens.signApp();
        stored = DownloadDirectoryProvider.create(RuntimeEnvironment.getApplication()).preferences;
        stored.edit().clear().commit();
    }

    @Test
    public void aSpeedLimitAndTheDeleteOnErrorSwitchAreStored() {
        SettingsActivity settings = open();
        Preference limit = section(settings, LimitationsSettingsFragment.class).findPreference(settings.getString(R.string.pref_key_speed_limit));
        assertEquals("0", limit.getSummary().toString());
        assertTrue(limit.callChangeListener("512"));
        assertEquals(512, stored.getInt(settings.getString(R.string.pref_key_speed_limit), 0));
        assertEquals("512", limit.getSummary().toString());

        String deleteKey = settings.getString(R.string.pref_key_delete_file_if_error);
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
        assertEquals(1, stored.getInt(settings.getString(R.string.pref_key_max_active_downloads), 3));
        assertEquals(0, stored.getInt(settings.getString(R.string.pref_key_max_download_retries), 5));
    }

    /** The app's settings screen, its downloads row tapped, and the screen that opens. */
    private static SettingsActivity open() {
        com.jalvobex.ui.settings.SettingsActivity app = Robolectric.buildActivity(com.jalvobex.ui.settings.SettingsActivity.class).setup().get();
        app.findViewById(R.id.downloadsOptions).performClick();
        Intent next = Screens.nextStartedActivity(5_000);
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
    }

    private static PreferenceFragmentCompat section(SettingsActivity settings, Class<?> type) {
        for (androidx.fragment.app.Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (PreferenceFragmentCompat) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
