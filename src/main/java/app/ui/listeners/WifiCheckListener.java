/*
 * Saves the switch's checked state under the wifi_check preference each time it toggles.
 */
package app.ui.listeners;

import com.jalvobex.ui.settings.SettingsActivity;

public final class WifiCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public WifiCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity settingsActivity = this.activity;
        // Both branches write the same key, so the stored value always equals isChecked; apply
        // saves it without blocking the UI thread.
        if (isChecked) {
            android.content.SharedPreferences.Editor editor = settingsActivity.editor;
            editor.putBoolean("wifi_check", true).apply();
        } else {
            android.content.SharedPreferences.Editor editor = settingsActivity.editor;
            editor.putBoolean("wifi_check", false).apply();
        }
    }
}
