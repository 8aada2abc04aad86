/*
 * Click listener for the player screen whose int type picks the action: type 0 calls the player's
 * hideLoadingAndDismiss and then hides the controller view, and any other type sets the info
 * layout to GONE.
 */
package app.player.listeners;

import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Listener para cliques no player.
 */
public final class PlayerClickListener2 implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int type;

    public PlayerClickListener2(EasyPlexMainPlayer player, int type) {
        this.type = type;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        EasyPlexMainPlayer player = this.player;
        switch (type) {
            case 0:
                player.hideLoadingAndDismiss();
                player.hideControllerView();
                break;
            default:
                player.binding.infoLayout.setVisibility(View.GONE);
                break;
        }
    }
}
