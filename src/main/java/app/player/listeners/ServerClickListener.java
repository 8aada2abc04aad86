package app.player.listeners;

import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.player2.PlayerStateController;

/**
 * The servers entry of the player's actions sheet (kind 1): closes the sheet and opens the
 * quality and track choice of the stream being played.
 */
public final class ServerClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public ServerClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        player.bottomSheetDialog.dismiss();
        ((PlayerStateController) player.playbackUi()).openMenu();
    }
}
