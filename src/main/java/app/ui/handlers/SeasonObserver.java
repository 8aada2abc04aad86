/*
 * Serves three kinds of LiveData observer through one class, chosen by the kind passed to the
 * constructor, with target and payload cast to the types that kind expects. Kind 0 fills the anime
 * details screen's bottom episode area from an AnimeDetailsModel and starts loading its watch
 * progress. Kind 1, and any other kind, show or hide a watch progress bar and remaining-time text,
 * on an ad player item or on an episode row. A mismatched kind and argument pair fails with a
 * ClassCastException on the first change.
 */
package app.ui.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.InfoItemBinding;
import app.databinding.SeasonRowBinding;
import app.media.WatchProgress;
import app.player.AdPlayerHost;
import app.seasons.EpisodeAdapter;
import app.ui.ViewUtils;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.animes.ProgressCallback;
import episodes.Episode;
import model.AnimeDetailsModel;
import model.MediaItem2;
import schedulers.ResponseMapper;
import uithread.UiSchedulers;

public final class SeasonObserver implements Observer {
    /**
     * Holds 0, 1 or anything else; it decides the branch in onChanged and how target and payload
     * are cast.
     */
    public final int kind;

    public final Object payload;
    public final Object target;

    @Override
    public final void onChanged(final Object value) {
        final int kind = this.kind;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity)target;
                final MediaItem2 mediaItem2 = (MediaItem2)payload;
                final AnimeDetailsModel animeDetailsModel = (AnimeDetailsModel)value;
                // A null model hides the bottom layout, so the area shows only when details exist.
                if (animeDetailsModel != null) {
                    animeDetailsActivity.binding.bottomLayout.setVisibility(View.VISIBLE);
                    animeDetailsActivity.binding.seasonTitleText.setText(animeDetailsModel.getTitle());
                    // Source mode 1 observes episode data keyed by the model id, which must parse
                    // as an int or parseInt throws NumberFormatException; any other mode fetches
                    // the resume point on the background scheduler and delivers it on the main
                    // thread.
                    if (animeDetailsActivity.settingsManager.getSettings().getSourceMode() == 1) {
                        animeDetailsActivity.appContainer.observeById(Integer.parseInt(animeDetailsModel.id)).observe(animeDetailsActivity, new EpisodeObserver(0, animeDetailsActivity, animeDetailsModel));
                    }
                    else {
                        animeDetailsActivity.appContainer.getEpisodeResume(String.valueOf(animeDetailsModel.id), animeDetailsActivity.settingsManager.getSettings().key).runOn(ResponseMapper.background).deliverOn(UiSchedulers.mainThread()).subscribe(new ProgressCallback(animeDetailsActivity, animeDetailsModel));
                    }
                    // The click listener captures this model, so each change replaces it with one
                    // for the latest details.
                    animeDetailsActivity.binding.episodeLayout.setOnClickListener(new PlayerOptionClickListener(0, animeDetailsActivity, mediaItem2, animeDetailsModel));
                }
                else {
                    animeDetailsActivity.binding.bottomLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                final AdPlayerHost.AdPlayerItem adPlayerItem = (AdPlayerHost.AdPlayerItem)target;
                final Episode episode = (Episode)payload;
                final WatchProgress watchProgress = (WatchProgress)value;
                final InfoItemBinding binding = adPlayerItem.binding;
                if (watchProgress != null) {
                    // Shown only when the progress is for this episode on this device; a resume of
                    // 900 in a duration of 3600 sets the bar to 25.
                    if (watchProgress.getTmdbId() != null && watchProgress.getResumePosition() != null && watchProgress.getTmdbId().equals(String.valueOf(episode.getId())) && ViewUtils.getDeviceId(adPlayerItem.adapter.context).equals(watchProgress.getDeviceId())) {
                        final double n = watchProgress.getResumePosition() * 100.0 / ((double)watchProgress.getMovieDuration());
                        binding.loadingBar.setVisibility(View.VISIBLE);
                        binding.loadingBar.setProgress((int)n);
                        // Remaining time is duration minus resume, so 900 of 3600 formats 2700.
                        final String remainingText = ViewUtils.formatDuration(watchProgress.getMovieDuration() - watchProgress.getResumePosition(), true);
                        binding.messageText.setText(remainingText);
                        binding.messageText.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Progress that fails the match falls through here and clears the bar, as a
                    // null value does.
                    binding.loadingBar.setProgress(0);
                    binding.loadingBar.setVisibility(View.GONE);
                    binding.messageText.setVisibility(View.GONE);
                }
                else {
                    binding.loadingBar.setProgress(0);
                    binding.loadingBar.setVisibility(View.GONE);
                    binding.messageText.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // Any kind other than 0 or 1 lands here and expects an episode row holder as its
                // target.
                final EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder)target;
                final Episode episode = (Episode)payload;
                final WatchProgress watchProgress = (WatchProgress)value;
                final SeasonRowBinding binding2 = episodeViewHolder.binding;
                if (watchProgress != null) {
                    // Uses the same match rule as kind 1, but the result goes to the row's
                    // progressBar and remainingTime views.
                    if (watchProgress.getTmdbId() != null && watchProgress.getResumePosition() != null && watchProgress.getTmdbId().equals(String.valueOf(episode.getId())) && ViewUtils.getDeviceId(episodeViewHolder.adapter.context).equals(watchProgress.getDeviceId())) {
                        binding2.progressBar.setVisibility(View.VISIBLE);
                        final double n2 = watchProgress.getResumePosition() * 100.0 / ((double)watchProgress.getMovieDuration());
                        binding2.progressBar.setVisibility(View.VISIBLE);
                        binding2.progressBar.setProgress((int)n2);
                        final String remainingText = ViewUtils.formatDuration(watchProgress.getMovieDuration() - watchProgress.getResumePosition(), true);
                        binding2.remainingTime.setText(remainingText);
                        binding2.remainingTime.setVisibility(View.VISIBLE);
                        return;
                    }
                    binding2.progressBar.setVisibility(View.GONE);
                    binding2.progressBar.setProgress(0);
                    binding2.progressBar.setVisibility(View.GONE);
                    binding2.remainingTime.setVisibility(View.GONE);
                }
                else {
                    // With no progress, the row's bar is reset to 0 and hidden along with the
                    // remaining time.
                    binding2.progressBar.setVisibility(View.GONE);
                    binding2.progressBar.setProgress(0);
                    binding2.progressBar.setVisibility(View.GONE);
                    binding2.remainingTime.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    /**
     * Argument order is kind, target, payload, so callers pass the object to update before the
     * data it describes.
     */
    public SeasonObserver(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
