/*
 * Applies a one-step player UI action chosen by kind. Kind 0 hides the video container, 1 seeks to
 * the start and hides the controls, 2 hides the info card, and any other value hides the next-play
 * panel and cancels its timer.
 */
package app.player.listeners;

import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.BasePlayer;

public final class VisibilityClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i2 = EasyPlexMainPlayer.defaultCode;
                this.player.binding.videoContainer.setVisibility(View.GONE);
                break;
            case 1:
                // seekTo(0) goes through a cast to BasePlayer, so exoPlayer must be a BasePlayer
                // instance or a ClassCastException follows.
                int i3 = EasyPlexMainPlayer.defaultCode;
                ((BasePlayer) this.player.exoPlayer).seekTo(0L);
                this.player.hideControllerView();
                break;
            case 2:
                int i4 = EasyPlexMainPlayer.defaultCode;
                this.player.binding.infoCard.setVisibility(View.GONE);
                break;

            default:
                int i5 = EasyPlexMainPlayer.defaultCode;
                this.player.binding.nextPlayLayout.setVisibility(View.GONE);
                // This is the same teardown as PlayerClickListener kind 2. The timer is cancelled
                // and cleared so it cannot fire afterwards.
                if (this.player.hideTimer != null) {
                    this.player.hideTimer.cancel();
                    this.player.hideTimer = null;
                }
                break;
        }
    }

    public VisibilityClickListener(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

}
