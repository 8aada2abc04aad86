/*
 * Updates an episode card's progress bar and remaining-time text each time the observed watch
 * progress changes. Both are shown only for a record whose tmdb id equals this episode's id and
 * whose device id equals the current device's. Every other case, including a null record or a null
 * resume position, resets the bar to 0 and hides both views.
 */
package app.ui.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.EpisodeCardBinding;
import app.media.WatchProgress;
import episodes.Episode;
import app.ui.ViewUtils;

public final class DownloadProgressObserver implements Observer {


    /**
     * Row whose binding is updated; its outer host supplies the context used to read the device
     * id.
     */
    private final SeriesScreenHost.SeriesScreenRef parent;
    private final Episode media;

    public DownloadProgressObserver(SeriesScreenHost.SeriesScreenRef parent, Episode media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public void onChanged(Object watchProgress1) {
         WatchProgress watchProgress = (WatchProgress) watchProgress1;
         EpisodeCardBinding h = parent.binding;
        if (watchProgress != null) {
            if (watchProgress.getTmdbId() != null) {
                // only show progress saved for this episode on this device
                if (watchProgress.getResumePosition() != null && watchProgress.getTmdbId().equals(String.valueOf(media.getId()))
                        && ViewUtils.getDeviceId(parent.outer.context).equals(watchProgress.getDeviceId())) {
                    // Percent watched, e.g. 1500 of 6000 gives 25.0, and the int cast below
                    // truncates fractions such as 25.9 to 25.
                    double progress = watchProgress.getResumePosition() * 100.0 / watchProgress.getMovieDuration();


                    // Both views are made visible again here, since a reused card may have hidden them.
                    h.progressBar.setVisibility(View.VISIBLE);
                    h.timeRemainingText.setVisibility(View.VISIBLE);
                    h.progressBar.setProgress((int) progress);
                    // Remaining time is duration minus resume position, e.g. 6000 - 1500 = 4500,
                    // formatted by ViewUtils.
                    String timeRemaining = ViewUtils.formatDuration(watchProgress.getMovieDuration() - watchProgress.getResumePosition(), true);
                    h.timeRemainingText.setText(timeRemaining);
                } else {

                    // Reset so the card shows no progress for a record from another episode or
                    // device.
                    h.progressBar.setProgress(0);
                    h.progressBar.setVisibility(View.GONE);
                    h.timeRemainingText.setVisibility(View.GONE);
                }
            } else {

                h.progressBar.setProgress(0);
                h.progressBar.setVisibility(View.GONE);
                h.timeRemainingText.setVisibility(View.GONE);
            }
        } else {
            h.progressBar.setProgress(0);
            h.progressBar.setVisibility(View.GONE);
            h.timeRemainingText.setVisibility(View.GONE);
        }
    }
}
