/*
 * Runnable whose run picks its work by kind and casts owner to the type that kind expects. Any
 * kind other than 7 or 9 falls to default and hides the player controls, so a new kind needs its
 * own case before default.
 */
package androidx.core.widget;

import android.view.View;

import app.player2.PlayerStateController;
import app.ui.controller.PlaybackControllerView;

import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

/**
 * The app's merged Runnable lambdas that the shrinker placed in this package.
 * Kind 7: MovieDetailsDataObserver, shows the movie details and their Play once they are filled.
 * Kind 9: PlayerStateController.progressRunnable, the once-a-second progress tick.
 * Kind 10: PlaybackControllerView.hideRunnable, hides the player controls.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public a_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                MovieDetailsActivity activity = (MovieDetailsActivity) this.owner;
                // Hides the loading bar and shows the content in one step, so the two are never
                // visible together.
                activity.binding.loadingBar.setVisibility(View.GONE);
                activity.binding.scrollView.setVisibility(View.VISIBLE);
                // Play shows unless the resume row stands in for it (MovieDetailsDataObserver) or the settings hide it (onCreate).
                if (activity.binding.tagsLayout.getVisibility() != View.VISIBLE && activity.settingsManager.getSettings().getHideDetails() != 1) {
                    activity.binding.linearHeader.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 9:
                ((PlayerStateController) this.owner).updateProgress();
                return;
            default:
                ((PlaybackControllerView) this.owner).binding.controlsContainer.setVisibility(View.GONE);
                return;
        }
    }
}
