/*
 * One listener class serves several buttons, told apart by the kind fixed at construction. The
 * panel kinds hide their layout before resuming, so the video is uncovered when playback starts
 * again.
 */
package playerui;

import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Kind 0 closes the media info panel and plays on, kind 1 the servers panel; kind 2 turns down
 * the suggested movie shown at the end of a movie.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer activity;
    public final int kind;

    public InfoClickListener(EasyPlexMainPlayer activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.binding.infoLayout.setVisibility(View.GONE);
            PlayerPanels.resume(activity);
        } else if (kind == 1) {
            activity.binding.streamsLayout.setVisibility(View.GONE);
            PlayerPanels.resume(activity);
        } else {
            // Every kind besides 0 and 1 takes this branch, not only 2; cancelling the countdown
            // keeps the suggested movie from starting.
            PlayerPanels.cancelNext(activity);
        }
    }
}
