/*
 * Clears the player's bottomSheetDialog reference when the dialog closes, so the player no longer
 * holds a dialog that has been dismissed.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    public PlayerDismissListener(final EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        player.bottomSheetDialog = null;
    }
}
