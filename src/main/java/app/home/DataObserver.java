/*
 * Observer that writes each AppSettings value it receives into HomeFragment2's SettingsManager, so
 * later reads of the settings see the latest value.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.config.AppSettings;

/**
 * Observer of the home screen's settings request (settings/{code}): kind 0 keeps the refreshed
 * settings, which the home screen reads through its SettingsManager.
 */
public final class DataObserver implements Observer<AppSettings> {
    public final HomeFragment2 fragment;
    public final int kind;

    public DataObserver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(AppSettings settings) {
        // Every emission is saved, including a repeat of the same settings.
        fragment.settingsManager.saveSettings(settings);
    }
}
