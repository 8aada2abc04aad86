/*
 * Holds one SharedPreferences object, fixed at construction, for the screens that ask the graph
 * for it.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * The app's "Preferences" file as the graph hands it to the screens that ask for it.
 */
public final class LocaleProvider {
    public final SharedPreferences prefs;

    public LocaleProvider(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
