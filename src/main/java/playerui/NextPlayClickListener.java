/*
 * Shared by two buttons, told apart by the kind fixed at construction: one hides the info panel
 * and resumes playback, the other cancels the end card and its countdown.
 */
package playerui;

import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Kind 0, the play button of the media info panel, closes it and plays on; kind 3 turns down the
 * next episode shown at the end of an episode.
 */
public final class NextPlayClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer activity;
    public final int kind;

    public NextPlayClickListener(EasyPlexMainPlayer activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.binding.infoLayout.setVisibility(View.GONE);
            PlayerPanels.resume(activity);
        } else {
            // Any kind but 0 lands here, not only 3.
            PlayerPanels.cancelNext(activity);
        }
    }
}
