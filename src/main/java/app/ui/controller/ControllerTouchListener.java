/*
 * On any touch of the view it is set on, shows the player controls again unless the view model
 * reports loading. It returns false so the view still handles the touch itself.
 */
package app.ui.controller;

import android.view.MotionEvent;
import android.view.View;

public final class ControllerTouchListener implements View.OnTouchListener {

    public final PlaybackControllerView controller;

    public ControllerTouchListener(PlaybackControllerView controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!controller.viewModel.isLoading.c) {
            controller.showController();
        }
        return false;
    }

}
