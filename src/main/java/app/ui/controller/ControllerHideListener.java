/*
 * Hides a PlaybackControllerView's controls container when an animation ends, for use as a
 * fade-out listener. Start and repeat do nothing.
 */
package app.ui.controller;

import android.view.View;
import android.view.animation.Animation;

public final class ControllerHideListener implements Animation.AnimationListener {

    public final PlaybackControllerView controller;

    public ControllerHideListener(PlaybackControllerView controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE also drops the container from layout, and onTouchEvent checks this visibility to
        // decide whether the next touch hides or shows the controls.
        controller.binding.controlsContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
