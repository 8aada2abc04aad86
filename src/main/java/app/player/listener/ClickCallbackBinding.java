/*
 * Click listener bound to one fixed position: each click forwards that position to the
 * CallbackListener, so one listener implementation can serve many list rows.
 */
package app.player.listener;

import android.view.View;

public final class ClickCallbackBinding implements View.OnClickListener {

    public final int position;
    public final CallbackListener listener;

    public ClickCallbackBinding(CallbackListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        listener.onPositionClicked(position);
    }

    public interface CallbackListener {
        void onPositionClicked(int position);
    }


}
