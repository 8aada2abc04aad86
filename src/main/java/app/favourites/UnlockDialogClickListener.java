/*
 * Handles the unlock dialog's button. Kind 1 shares its branch with default, so every kind runs
 * the same code. That code casts owner to a suggestions-list view holder and item to MediaItem2.
 * It then asks the player activity behind the holder's adapter context to load its rewarded ad for
 * that title.
 */
package app.favourites;

import android.app.Dialog;
import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerMoviesAdapter;
import model.MediaItem2;

/**
 * "Watch ads to play" of the watch-to-unlock dialog; the kind picks the row that opened it. Kind
 * 1: a title of the player's suggestions list, played through the player's rewarded ad (it plays
 * once the ad ends or none fills). The dialog closes.
 */
public final class UnlockDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Dialog dialog;

    public UnlockDialogClickListener(int kind, Object owner, Object item, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
            default:
                // A kind other than 1 still gets these casts, so the owner must be this holder
                // type whatever the kind.
                PlayerMoviesAdapter.MovieViewHolder holder = (PlayerMoviesAdapter.MovieViewHolder) owner;
                ((EasyPlexMainPlayer) holder.adapter.context).loadRewardedAdForMovie((MediaItem2) item);
                // dismiss runs straight after the load request, without waiting for the ad.
                dialog.dismiss();
        }
    }
}
