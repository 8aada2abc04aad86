/*
 * Registered on a SharedPreferences file, this forwards each changed key into an RxJava emitter.
 */
package prefs;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Emitter;

/**
 * Emits the key of each changed download preference.
 */
public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Emitter<String> emitter;

    public PreferenceListener(Emitter<String> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // RxJava rejects null values, so a null key is dropped here rather than ending the stream
        // with an error.
        if (key != null) {
            this.emitter.onNext(key);
        }
    }
}
