/*
 * Shows and stores three numeric download limits: maximum active downloads, maximum retries and a
 * speed limit. onCreate creates the DownloadDirectory settings holder and reads each stored int
 * from its SharedPreferences, with defaults of 3, 5 and 0. It puts each value into the matching
 * EditTextPreference as both text and summary, then registers the fragment as the change listener.
 * onPreferenceChange matches the changed key, parses the typed text and writes the int back
 * through the same preferences, so onCreate must set downloadSettings before any change arrives.
 */
package com.jalvobex.ui.downloadmanager.ui.settings.sections;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.g_2;
import androidx.core.content.h;
import androidx.core.content.i;
import androidx.preference.Preference;

import com.jalvobex.R;
import com.takisoft.preferencex.EditTextPreference;

import downloads.DownloadDirectory;

import downloads.DownloadDirectoryProvider;

import settings.BasePreferenceFragment;

public class LimitationsSettingsFragment
extends BasePreferenceFragment
implements Preference.OnPreferenceChangeListener {
    /**
     * Settings holder created in onCreate; its preferences and context fields serve both the reads
     * there and the writes in onPreferenceChange.
     */
    public DownloadDirectory downloadSettings;
    /**
     * Value stored for the retries and speed limit keys when their text is empty.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final boolean onPreferenceChange(Preference preference, Object objValue) {
        String maxActiveDownloadsPref = this.getString(R.string.pref_key_max_active_downloads);
        boolean maxActiveDownloadsSettings = preference.getKey().equals(maxActiveDownloadsPref);
        if (maxActiveDownloadsSettings) {
            int n;
            String string2 = (String) objValue;
            // Empty text stores 1 here rather than DEFAULT_VALUE, so clearing the field gives one
            // active download; text "4" stores 4.
            n = !TextUtils.isEmpty(string2) ? Integer.parseInt(string2) : 1;
            DownloadDirectory settings = this.downloadSettings;
            // The key is resolved through the holder's own context, giving the same string this
            // method compared against; apply() writes asynchronously.
            settings.preferences.edit().putInt(settings.context.getString(R.string.pref_key_max_active_downloads), n).apply();
            // The summary is rebuilt from the parsed int rather than the raw text, so "007" shows
            // as 7.
            preference.setSummary(Integer.toString(n));
        } else {
            String maxDownloadRetries = this.getString(R.string.pref_key_max_download_retries);
            boolean maxDownloadRettingPref = preference.getKey().equals(maxDownloadRetries);
            if (maxDownloadRettingPref) {
                int n;
                String string3 = (String) objValue;
                // Empty text falls back to DEFAULT_VALUE, 0.
                n = !TextUtils.isEmpty(string3) ? Integer.parseInt(string3) : DEFAULT_VALUE;
                DownloadDirectory settings = this.downloadSettings;
                settings.preferences.edit().putInt(settings.context.getString(R.string.pref_key_max_download_retries), n).apply();
                preference.setSummary(Integer.toString(n));
            } else {
                String speedLimitPref = this.getString(R.string.pref_key_speed_limit);
                boolean speedLimitSettings = preference.getKey().equals(speedLimitPref);
                if (speedLimitSettings) {
                    int n;
                    String string4 = (String) objValue;
                    // Same parse and write as for retries; empty text stores 0.
                    n = !TextUtils.isEmpty(string4) ? Integer.parseInt(string4) : DEFAULT_VALUE;
                    DownloadDirectory settings = this.downloadSettings;
                    settings.preferences.edit().putInt(settings.context.getString(R.string.pref_key_speed_limit), n).apply();
                    preference.setSummary(Integer.toString(n));
                }
            }
        }
        // Returning true lets the preference accept and keep the new text as well.
        return true;
    }

    @Override
    public final void setPreferenceRoot(String string2) {
        // Inflates pref_limitations, using the given key as the root screen when one is passed.
        this.setPreferencesFromResource(R.xml.pref_limitations, string2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = this.getActivity().getApplicationContext();
        this.downloadSettings = DownloadDirectoryProvider.create(context);
        // findPreference returns null when the inflated hierarchy lacks the key, and the whole
        // block is then skipped.
        EditTextPreference maxActiveDownloads = (EditTextPreference)this.findPreference(this.getString(R.string.pref_key_max_active_downloads));
        if (maxActiveDownloads != null) {
            DownloadDirectory settings = this.downloadSettings;
            String key = settings.context.getString(R.string.pref_key_max_active_downloads);
            // An unset key reads as 3, which becomes both the summary and the dialog's starting
            // text.
            String downloads2 = Integer.toString(settings.preferences.getInt(key, 3));
            // The bind listener is applied to the dialog's EditText when the dialog binds it.
            maxActiveDownloads.setOnBindEditTextListener(new g_2(19));
            maxActiveDownloads.setSummary(downloads2);
            maxActiveDownloads.setText(downloads2);
            maxActiveDownloads.setOnPreferenceChangeListener(this);
        }
        EditTextPreference maxRetries = (EditTextPreference)this.findPreference(this.getString(R.string.pref_key_max_download_retries));
        if (maxRetries != null) {
            DownloadDirectory settings = this.downloadSettings;
            String key = settings.context.getString(R.string.pref_key_max_download_retries);
            // Retries read as 5 when the key has never been stored.
            String retries3 = Integer.toString(settings.preferences.getInt(key, 5));
            maxRetries.setOnBindEditTextListener(new h(14));
            maxRetries.setSummary(retries3);
            maxRetries.setText(retries3);
            maxRetries.setDialogMessage(maxRetries.getContext().getString(R.string.pref_max_download_retries_dialog_msg));
            maxRetries.setOnPreferenceChangeListener(this);
        }
        // The maxRetries variable is reused for the speed limit preference; from here on it no
        // longer refers to retries.
        if ((maxRetries = (EditTextPreference)this.findPreference(this.getString(R.string.pref_key_speed_limit))) != null) {
            DownloadDirectory settings = this.downloadSettings;
            String key = settings.context.getString(R.string.pref_key_speed_limit);
            // The speed limit is stored as an int and read with default 0; Long.toString only
            // widens it for display.
            String limit3 = Long.toString(settings.preferences.getInt(key, 0));
            maxRetries.setOnBindEditTextListener(new i(10));
            maxRetries.setSummary(limit3);
            maxRetries.setText(limit3);
            maxRetries.setDialogMessage(maxRetries.getContext().getString(R.string.pref_speed_limit_dialog_hint));
            maxRetries.setOnPreferenceChangeListener(this);
        }
    }
}
