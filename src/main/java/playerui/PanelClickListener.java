/*
 * Hides the panel picked by the kind fixed at construction and always resumes playback afterwards
 * through PlayerPanels.resume.
 */
package playerui;

import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Closes a panel over the video and plays on: kind 0 the subtitles panel, kind 2 the seasons and
 * episodes panel of a series.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer activity;
    public final int kind;

    public PanelClickListener(EasyPlexMainPlayer activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.binding.subtitlesLayout.setVisibility(View.GONE);
        } else {
            // Any kind other than 0, not only 2, hides the episodes layout.
            activity.binding.episodesLayout.setVisibility(View.GONE);
        }
        PlayerPanels.resume(activity);
    }
}
