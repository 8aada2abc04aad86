/*
 * One class implements Action, Consumer and CastStateListener so each call site gets a small
 * object holding only an owner and a kind. run, accept and onCastStateChanged each switch on kind,
 * or fall to a default, and cast the owner to the type that branch uses. A kind must be paired
 * with the interface and owner type its branch expects, or the cast throws. Most run branches hand
 * a record to a repository's saveRecord. accept serves the dialog event, the LiveData post and the
 * error log.
 */
package androidx.media3.exoplayer.source;

import androidx.lifecycle.MutableLiveData;

import app.external.ScreenInjector;
import app.player.AdPlayerHost;
import app.streams.CastDialogController;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;

import dialogs.ErrorDialogFactory;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger2;

/**
 * The app's merged lambdas that the shrinker placed in this package.
 * Kind 8: ScreenInjector, the permission-denied dialog's buttons: retry asks for the storage
 * permission again, either button closes the dialog.
 * Kind 10: the featured slider's My List button, removes the featured title from the local list.
 * Kind 11: MovieDetailsActivity.castCallback, keeps the cast session current when the cast state
 * changes to connected (4).
 * Kind 12: EasyPlexMainPlayer.prepareSourceRequest, saves the history entry of what plays.
 * Kind 13: AdPlayerHost, saves the history entry of the episode that plays.
 * Kind 16: EpisodeDetailsActivity, saves the history entry of the episode that plays.
 * Kind 18: AnimeViewModel.search, posts the result to the LiveData it was given.
 * Kind 19: GenresViewModel.loadGenres, the request's error handler (logs it).
 */
public final class n_2 implements Action, Consumer, CastStateListener {
    /**
     * Chooses the branch in every method; it is set once in the constructor.
     */
    public final int kind;
    public final Object owner;

    public n_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The controller is reached through the handler's field, so the item removed is
            // whatever watchlistItem holds when run executes.
            case 10: {
                CastDialogController controller = ((CastDialogController.CastDialogHandler) this.owner).controller;
                controller.appContainer.removeSeries(controller.watchlistItem);
                return;
            }
            case 13: {
                // The adapter's current animeDetails is read at run time, not when this action was
                // created.
                AdPlayerHost adapter = ((AdPlayerHost.AdPlayerItem) this.owner).adapter;
                adapter.repository.saveRecord(adapter.animeDetails);
                return;
            }
            case 16: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.owner;
                activity.appContainer.saveRecord(activity.currentMedia);
                return;
            }
            // Kind 12 and any kind not listed above end here, with the owner taken to be the
            // player activity.
            default: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.owner;
                player.mediaRepository.saveRecord(player.animeDetails);
                return;
            }
        }
    }

    @Override
    public final void accept(Object value) {
        // Only dialog events reach this branch; the value must be an
        // ErrorDialogFactory.DialogEvent.
        if (this.kind == 8) {
            ScreenInjector screen = (ScreenInjector) this.owner;
            ErrorDialogFactory.DialogEvent event = (ErrorDialogFactory.DialogEvent) value;
            // The tag check lets events of other dialogs pass untouched. The null check ignores a
            // second event that arrives after the dialog has already been dismissed.
            if ("perm_denied_dialog".equals(event.dialogTag) && screen.permDeniedDialog != null) {
                if (event.type == ErrorDialogFactory.EventType.POSITIVE_BUTTON_CLICKED) {
                    // Only the positive button asks again; any other event type just closes the
                    // dialog below.
                    screen.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                screen.permDeniedDialog.dismiss();
                // Clearing the field makes later events for the same tag no-ops through the null
                // check above.
                screen.permDeniedDialog = null;
            }
            return;
        }
        // setValue must run on the main thread, so this consumer relies on being called there.
        if (this.kind == 18) {
            ((MutableLiveData) this.owner).setValue(value);
            return;
        }
        // Kind 19 and any other unlisted kind: the value must be a Throwable, and only its message
        // is logged.
        Object[] args = {((Throwable) value).getMessage()};
        Logger2.log.error("In onError()%s", args);
    }

    @Override
    public final void onCastStateChanged(int newState) {
        MovieDetailsActivity activity = (MovieDetailsActivity) this.owner;
        // Only state 4 updates the session; every other state keeps the reference stored earlier,
        // even after a disconnect.
        if (newState == 4) {
            activity.castSession = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
        }
    }
}
