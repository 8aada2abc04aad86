/*
 * Click listener for the button of the watch-to-unlock dialog. It asks the player activity that
 * hosts the movies list to load a rewarded ad for the given movie, then closes the dialog.
 */
package watchads;

import android.app.Dialog;
import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.player.MoviesListAdapter;
import model.MediaItem2;

/**
 * "Watch ads to play" of the watch-to-unlock dialog; the kind picks the row that opened it. Kind
 * 3: a movie of the player's movies list, played through the player's rewarded ad (it plays once
 * the ad ends or none fills). The dialog closes.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Dialog dialog;

    public WatchAdsClickListener(int kind, Object owner, Object item, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every kind, 3 or any other, runs the same branch.
        switch (kind) {
            case 3:
            default:
                // owner must be a MoviesListAdapter.MovieHolder whose adapter's context is the
                // player activity, and item must be a MediaItem2. Otherwise the casts throw
                // ClassCastException and the dialog stays open.
                MoviesListAdapter.MovieHolder holder = (MoviesListAdapter.MovieHolder) owner;
                ((EasyPlexMainPlayer) holder.adapter.context).loadRewardedAdForMovie((MediaItem2) item);
                // The dialog is dismissed only after the ad request has been made.
                dialog.dismiss();
        }
    }
}
