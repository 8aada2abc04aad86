/*
 * Storage settings screen with two folder entries and three switches: move after download, delete
 * file on error and preallocate disk space. Each folder entry shows a display name for a stored
 * directory URI and opens a handler on click. The switch states are kept in DownloadDirectory's
 * SharedPreferences. onCreate restores dirChooserBindPref, creates the settings holder and the
 * storage resolver, then fills in each preference the inflated XML contains. Switch changes come
 * back through onPreferenceChange, which hands the new boolean and an editor to a_2.r. The
 * directory chooser launcher is registered at construction, and dirChooserBindPref is saved in
 * onSaveInstanceState so it survives recreation.
 */
package com.jalvobex.ui.downloadmanager.ui.settings.sections;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.a_2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.media3.exoplayer.trackselection.d_2;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.ui.callbacks.ActionWrapper;
import app.ui.callbacks.DispatchCallback;

import com.jalvobex.R;

import downloads.DownloadDirectory;

import downloads.DownloadDirectoryProvider;

import settings.BasePreferenceFragment;

import app.network.OpenDirectoryContract;
import app.network.StorageResolver;
import app.network.StorageResolverFactory;
import storage.StorageResolverImpl;

public class StorageSettingsFragment
extends BasePreferenceFragment
implements Preference.OnPreferenceChangeListener {
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * fragment is created, as the activity result API requires; results go to the d_2 callback.
     */
    public final ActivityResultLauncher<Uri> dirChooserLauncher = this.registerForActivityResult(new OpenDirectoryContract(), new d_2(this, 8));
    public StorageResolver storageResolver;
    /**
     * Saved under "dir_chooser_bind_pref" and read back in onCreate; null when the bundle held no
     * such entry.
     */
    public String dirChooserBindPref;
    public DownloadDirectory downloadSettings;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dir_chooser_bind_pref", this.dirChooserBindPref);
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object objValue) {
        String string2 = this.getString(R.string.pref_key_move_after_download);
        boolean moveAfterDownloadSettings = preference.getKey().equals(string2);
        if (moveAfterDownloadSettings) {
            DownloadDirectory settings = this.downloadSettings;
            boolean booleanValue = (Boolean) objValue;
            SharedPreferences.Editor editor = settings.preferences.edit();
            // No apply() or commit() is called in this method, so a_2.r receives the editor with
            // the new value still unsaved.
            a_2.r(settings.context, R.string.pref_key_move_after_download, editor, booleanValue);
        } else {
            String string3 = this.getString(R.string.pref_key_delete_file_if_error);
            boolean deleteFileIfErrorSettings = preference.getKey().equals(string3);
            if (deleteFileIfErrorSettings) {
                DownloadDirectory settings = this.downloadSettings;
                boolean booleanValue = (Boolean) objValue;
                SharedPreferences.Editor editor = settings.preferences.edit();
                a_2.r(settings.context, R.string.pref_key_delete_file_if_error, editor, booleanValue);
            } else {
                String string4 = this.getString(R.string.pref_key_preallocate_disk_space);
                boolean preallocateDiskSpaceSettings = preference.getKey().equals(string4);
                if (preallocateDiskSpaceSettings) {
                    DownloadDirectory settings = this.downloadSettings;
                    boolean booleanValue = (Boolean) objValue;
                    SharedPreferences.Editor editor = settings.preferences.edit();
                    a_2.r(settings.context, R.string.pref_key_preallocate_disk_space, editor, booleanValue);
                }
            }
        }
        // Returning true also lets the switch keep its new checked state.
        return true;
    }

    @Override
    public final void setPreferenceRoot(String string2) {
        // Inflates pref_storage, using the given key as the root screen when one is passed.
        this.setPreferencesFromResource(R.xml.pref_storage, string2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // bundle is null on first creation; after recreation it carries what onSaveInstanceState
        // put there.
        if (bundle != null) {
            this.dirChooserBindPref = bundle.getString("dir_chooser_bind_pref");
        }
        Context context = this.getActivity().getApplicationContext();
        this.downloadSettings = DownloadDirectoryProvider.create(context);
        // The resolver is cast to StorageResolverImpl below to reach its fileSystem, so the
        // factory must return that type.
        this.storageResolver = StorageResolverFactory.create(context);
        Preference saveDownloadsIn = this.findPreference(this.getString(R.string.pref_key_save_downloads_in));
        if (saveDownloadsIn != null) {
            String path = this.downloadSettings.getSaveDownloadsInPath();
            // With no stored path, the entry keeps its XML summary and gets no click listener.
            if (path != null) {
                Uri dirUri = Uri.parse(path);
                // The file system for the URI is looked up first, then asked for a readable name
                // for that same URI.
                saveDownloadsIn.setSummary(((StorageResolverImpl) this.storageResolver).fileSystem.find(dirUri).getDisplayName(dirUri));
                // The click handler receives this fragment and the parsed URI.
                saveDownloadsIn.setOnPreferenceClickListener(new ActionWrapper(5, this, dirUri));
            }
        }
        SwitchPreferenceCompat moveAfterDownload = (SwitchPreferenceCompat)this.findPreference(this.getString(R.string.pref_key_move_after_download));
        if (moveAfterDownload != null) {
            DownloadDirectory settings = this.downloadSettings;
            String key = settings.context.getString(R.string.pref_key_move_after_download);
            // An unset key reads as false.
            moveAfterDownload.setChecked(settings.preferences.getBoolean(key, false));
            moveAfterDownload.setOnPreferenceChangeListener(this);
        }
        Preference moveAfterDownloadIn = this.findPreference(this.getString(R.string.pref_key_move_after_download_in));
        if (moveAfterDownloadIn != null) {
            String path = this.downloadSettings.getMoveAfterDownloadPath();
            if (path != null) {
                Uri dirUri = Uri.parse(path);
                // Same lookup as for the save-downloads-in entry, but the click handler is a
                // DispatchCallback.
                moveAfterDownloadIn.setSummary(((StorageResolverImpl) this.storageResolver).fileSystem.find(dirUri).getDisplayName(dirUri));
                moveAfterDownloadIn.setOnPreferenceClickListener(new DispatchCallback(4, this, dirUri));
            }
        }
        SwitchPreferenceCompat deleteFileIfError = (SwitchPreferenceCompat)this.findPreference(this.getString(R.string.pref_key_delete_file_if_error));
        if (deleteFileIfError != null) {
            DownloadDirectory settings = this.downloadSettings;
            String key = settings.context.getString(R.string.pref_key_delete_file_if_error);
            // An unset key reads as false.
            deleteFileIfError.setChecked(settings.preferences.getBoolean(key, false));
            deleteFileIfError.setOnPreferenceChangeListener(this);
        }
        SwitchPreferenceCompat preallocateDiskSpace = (SwitchPreferenceCompat)this.findPreference(this.getString(R.string.pref_key_preallocate_disk_space));
        if (preallocateDiskSpace != null) {
            DownloadDirectory settings = this.downloadSettings;
            String key = settings.context.getString(R.string.pref_key_preallocate_disk_space);
            // Preallocation defaults to true when unset, unlike the other two switches.
            preallocateDiskSpace.setChecked(settings.preferences.getBoolean(key, true));
            // The switch is forced to enabled, whatever the XML declared.
            if (!preallocateDiskSpace.isEnabled()) {
                preallocateDiskSpace.setEnabled(true);
            }
            preallocateDiskSpace.setOnPreferenceChangeListener(this);
        }
    }
}
