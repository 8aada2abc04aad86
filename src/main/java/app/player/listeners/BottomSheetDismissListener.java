/*
 * Calls ViewUtils.hideSystemUi on the player each time the actions sheet is dismissed, whether by
 * a tap, the back key or code. This returns the screen to full screen after every close of the
 * sheet.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.ui.ViewUtils;

/**
 * When the player's actions sheet closes, the screen goes back to full screen over the video.
 */
public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    public BottomSheetDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ViewUtils.hideSystemUi(player);
    }
}
