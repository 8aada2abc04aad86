package app.seasons;

import android.annotation.SuppressLint;
import android.view.View;

import app.databinding.SeasonRowBinding;
import app.media.WatchProgress;
import episodes.Episode;
import observers.ItemViewHolder;
import app.rx.disposables.Subscription;
import app.ui.ViewUtils;

/**
 * Fills in an episode row's resume-progress bar and remaining time from a stored WatchProgress.
 */
public final class ProgressCallback implements ItemViewHolder {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(Throwable th) {
        // On error the whole progress container is hidden.
        this.holder.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public final void onSuccess(Object obj) {
        WatchProgress watchProgress = (WatchProgress) obj;
        String tmdbId = watchProgress.getTmdbId();
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        // Progress is shown only if the record has a tmdb id, resume position and movie duration, the id
        // matches this episode, and it came from this device. Otherwise the bar is reset and hidden.
        if (tmdbId == null || watchProgress.getResumePosition() == null || watchProgress.getMovieDuration() == null || !watchProgress.getTmdbId().equals(String.valueOf(this.episode.getTmdbId())) || !ViewUtils.getDeviceId(episodeViewHolder.adapter.context).equals(watchProgress.getDeviceId())) {
            episodeViewHolder.binding.progressBar.setProgress(0);
            SeasonRowBinding seasonRowBinding = episodeViewHolder.binding;
            seasonRowBinding.progressBar.setVisibility(View.GONE);
            seasonRowBinding.remainingTime.setVisibility(View.GONE);
            return;
        }
        // Percent watched. For example, 600 s resumed of 2400 s gives 25.0. A zero movie
        // duration is not guarded here.
        double intValue = watchProgress.getResumePosition().intValue() * 100.0 / watchProgress.getMovieDuration().intValue();
        SeasonRowBinding seasonRowBinding2 = episodeViewHolder.binding;
        seasonRowBinding2.progressBar.setVisibility(View.VISIBLE);
        seasonRowBinding2.remainingTime.setVisibility(View.VISIBLE);
        seasonRowBinding2.progressBar.setProgress((int) intValue);
        // The remaining time is duration minus position, in the same units. For 2400 and 600 that
        // is 1800.
        seasonRowBinding2.remainingTime.setText(ViewUtils.formatDuration(watchProgress.getMovieDuration().intValue() - watchProgress.getResumePosition().intValue(), true));
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
    }

    public ProgressCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode2) {
        this.holder = episodeViewHolder;
        this.episode = episode2;
    }
}
