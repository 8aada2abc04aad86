package app.player.listeners;

import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Kind 0 hides the info layout and any other kind hides the banner layout. Both use
 * View.GONE, so the view also gives up its space.
 */
public final class HideViewClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i2 = EasyPlexMainPlayer.defaultCode;
                this.player.binding.infoLayout.setVisibility(View.GONE);
                break;

            default:
                int i3 = EasyPlexMainPlayer.defaultCode;
                this.player.binding.bannerContainer.setVisibility(View.GONE);
                break;
        }
    }

    public HideViewClickListener(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }
}
