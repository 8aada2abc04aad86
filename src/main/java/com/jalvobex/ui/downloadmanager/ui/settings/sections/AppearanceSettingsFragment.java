/*
 * Shows the appearance preferences and wires the notification-sound entry: a click goes to
 * DispatchCallback kind 3 with this fragment and the repository, and the picker's answer comes
 * back through ringtonePickerLauncher, which writes the chosen sound to the repository. onCreate
 * creates the repository before any picker result can arrive.
 */
package com.jalvobex.ui.downloadmanager.ui.settings.sections;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;

import app.ui.callbacks.DispatchCallback;

import com.jalvobex.R;

import preferences.SettingsRepositoryImpl;

import settings.BasePreferenceFragment;

/**
 * Downloader appearance settings section: the notification sound, chosen in the system ringtone
 * picker (DispatchCallback kind 3) and kept in the settings repository; a silent choice is kept
 * as "". No screen of the app opens it.
 */
public class AppearanceSettingsFragment extends BasePreferenceFragment {
    /**
     * Assigned in onCreate; the launcher's callback reads it later, once a result comes back.
     */
    public SettingsRepositoryImpl settingsRepository;
    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires registration before the fragment is started.
     */
    public final ActivityResultLauncher<Intent> ringtonePickerLauncher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled picker or an answer without data leaves the stored sound unchanged.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri uri = result.getData().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                    settingsRepository.setNotifySound(uri == null ? "" : uri.toString());
                }
            });

    @Override
    public final void setPreferenceRoot(String root) {
        // Inflates the appearance XML under the given root key.
        this.setPreferencesFromResource(R.xml.pref_appearance, root);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Built on the application context, so the repository does not hold on to the activity.
        this.settingsRepository = new SettingsRepositoryImpl(this.getActivity().getApplicationContext());
        // Found by the repository's key; when the XML has no such entry, no click handler is set.
        Preference notifySound = this.findPreference(SettingsRepositoryImpl.KEY_NOTIFY_SOUND);
        if (notifySound != null) {
            notifySound.setOnPreferenceClickListener(new DispatchCallback(3, this, this.settingsRepository));
        }
    }
}
