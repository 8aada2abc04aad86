/*
 * Hides one of the two list panels, picked by the kind fixed at construction, then always resumes
 * playback through PlayerPanels.resume.
 */
package playerui;

import android.view.View;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Closes a list panel and plays on: kind 1 the movies list, kind 0 the anime list.
 */
public final class ListCloseClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer activity;
    public final int kind;

    public ListCloseClickListener(EasyPlexMainPlayer activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.binding.movieListLayout.setVisibility(View.GONE);
        } else {
            // Any kind other than 1, not only 0, hides the episode list layout.
            activity.binding.episodeListLayout.setVisibility(View.GONE);
        }
        PlayerPanels.resume(activity);
    }
}
