/*
 * Holds a kind, an owner and an argument so one object can serve as either a preference click
 * listener or an Rx Action; which entry point runs depends on where the object is registered, and
 * each method casts owner and arg to the types its caller supplied.
 */
package app.ui.callbacks;

import io.reactivex.rxjava3.functions.Action;
import app.streams.WatchlistCallback;
import model.MediaItem2;
import android.net.Uri;

import androidx.preference.Preference;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.ui.settings.sections.StorageSettingsFragment;

/**
 * A click callback chosen by kind. Kind 5: the storage settings' "save downloads in" row opens
 * the folder picker at the current folder, remembering which preference the result is for.
 */
public final class ActionWrapper implements Preference.OnPreferenceClickListener, Action {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public ActionWrapper(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Setting dirChooserBindPref before launching lets the fragment's picker result tell which
        // preference to update; arg must be the Uri the picker opens at, or the cast fails.
        StorageSettingsFragment fragment = (StorageSettingsFragment) this.owner;
        fragment.dirChooserBindPref = fragment.getString(R.string.pref_key_save_downloads_in);
        fragment.dirChooserLauncher.launch((Uri) this.arg);
        return true;
    }

    /**
     * Kind 6: the featured slider's My List button, once the movie is fetched, saves it to the
     * local favourites.
     */
    @Override
    public final void run() {
        ((WatchlistCallback) this.owner).holder.controller.appContainer.movieDao.insert((MediaItem2) this.arg);
    }
}
