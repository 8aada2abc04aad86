/*
 * Shows how far an episode row has been watched. When a progress result arrives, it fills the
 * row's progress bar and remaining-time text, or hides both if the result is for another episode
 * or device. The error, start and subscription callbacks do nothing, so a failed request leaves
 * the row unchanged.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.view.View;

import app.media.WatchProgress;
import app.rx.disposables.Subscription;
import app.ui.ViewUtils;
import episodes.Episode;
import observers.ItemViewHolder;

public final class ProgressCallback implements ItemViewHolder
{
    public final SeriesScreenHost.SeriesScreenRef holder;
    public final Episode item;

    public ProgressCallback(final SeriesScreenHost.SeriesScreenRef holder, final Episode item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    @SuppressLint({ "TimberArgCount", "SetTextI18n" })
    public void onProgressUpdate(final Object value) {
        final WatchProgress watchProgress = (WatchProgress)value;
        // Progress counts only when its tmdb id equals this episode's id as a string and its
        // device id matches this device's.
        if (watchProgress.getTmdbId() != null && watchProgress.getResumePosition() != null && watchProgress.getTmdbId().equals(String.valueOf(this.item.getId())) && ViewUtils.getDeviceId(this.holder.outer.context).equals(watchProgress.getDeviceId())) {
            // Percentage watched: a resume of 600 in a duration of 2400 gives 25.0, and the int
            // cast truncates, so 1 of 3 gives 33.
            final double n = watchProgress.getResumePosition() * 100.0 / watchProgress.getMovieDuration();
            this.holder.binding.progressBar.setVisibility(View.VISIBLE);
            this.holder.binding.progressBar.setProgress((int)n);
            final String remainingText = ViewUtils.formatDuration(watchProgress.getMovieDuration() - watchProgress.getResumePosition(), true);
            this.holder.binding.timeRemainingText.setText(remainingText);
            this.holder.binding.timeRemainingText.setVisibility(View.VISIBLE);
        }
        else {
            // Resetting to 0 as well as hiding clears any progress set earlier on this binding.
            this.holder.binding.progressBar.setProgress(0);
            this.holder.binding.progressBar.setVisibility(View.GONE);
            this.holder.binding.timeRemainingText.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(final Throwable t) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRequestResult(final Subscription subscription) {
    }
}
