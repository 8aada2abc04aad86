/*
 * The disposal action for the preference-change stream: it removes the PreferenceListener from the
 * DownloadDirectory's preferences, so no further keys reach the finished stream's emitter.
 */
package prefs;

import downloads.DownloadDirectory;
import io.reactivex.rxjava3.functions.Action;

/**
 * Run on disposal of the preference-change stream: unregisters its listener (kind 0).
 */
public final class PreferenceUnsubscriber implements Action {
    public final int kind;
    public final DownloadDirectory settings;
    public final PreferenceListener listener;

    public PreferenceUnsubscriber(int kind, DownloadDirectory settings, PreferenceListener listener) {
        this.kind = kind;
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The same listener instance that was registered must be passed here, or nothing is
        // removed.
        this.settings.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
    }
}
