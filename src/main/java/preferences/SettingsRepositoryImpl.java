/*
 * Reads and writes the notification sound under one key of the default shared preferences, so
 * every instance sees the same value.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The downloader's settings, kept in the app's default shared preferences.
 */
public class SettingsRepositoryImpl implements SettingsRepository {
    public static final String KEY_NOTIFY_SOUND = "pref_key_notify_sound";
    public final SharedPreferences preferences;

    public SettingsRepositoryImpl(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public String notifySound() {
        return preferences.getString(KEY_NOTIFY_SOUND, null);
    }

    public void setNotifySound(String uri) {
        // apply writes in the background; a null uri removes the key, so notifySound returns null
        // again.
        preferences.edit().putString(KEY_NOTIFY_SOUND, uri).apply();
    }
}
