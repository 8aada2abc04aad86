/*
 * Touch listener that consumes a touch only while the player's view model reports an ad showing;
 * with no view model, or no ad, it returns false and the touch passes on.
 */
package app.player.listener;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.PlayerControlsBinding2;
import app.player2.PlayerStateController;

public final class PlayerTouchListener implements View.OnTouchListener {

    public final TouchHost host;

    public PlayerTouchListener(TouchHost host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PlayerStateController controller = ((PlayerControlsBinding2) host).viewModel;
        return controller != null ? controller.isAdShowing() : false;
    }

    public interface TouchHost {
    }
}
