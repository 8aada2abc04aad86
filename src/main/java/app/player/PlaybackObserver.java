/*
 * Routes a LiveData value by kind. Kind 0 draws an episode row's watch progress, and kind 1 passes
 * the progress to a series details screen. Any other kind forwards the value, with owner and
 * extra, to SingleLiveEvent.b. owner and extra are cast per kind in onChanged, so the constructor
 * arguments must match the chosen kind.
 */
package app.player;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;

import app.databinding.InfoItemBinding;
import app.media.WatchProgress;
import app.ui.ViewUtils;
import episodes.Episode;
import model.AnimeDetailsModel;

public final class PlaybackObserver implements Observer {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public PlaybackObserver(int n, Object object, Object object2) {
        this.kind = n;
        this.owner = object;
        this.extra = object2;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) owner;
                Episode newEpisode = (Episode) extra;
                WatchProgress movie = (WatchProgress) value;
                InfoItemBinding binding = holder.binding;
                // The bar is reset to 0 and both views are hidden unless several conditions hold.
                // The progress must exist and have all three fields, its tmdbId must equal this
                // episode's id, and it must have been saved on this device.
                if (movie == null || movie.getTmdbId() == null || movie.getResumePosition() == null || movie.getMovieDuration() == null || !movie.getTmdbId().equals(String.valueOf(newEpisode.getId())) || !ViewUtils.getDeviceId(holder.this$0.context).equals(movie.getDeviceId())) {
                    binding.loadingBar.setProgress(0);
                    binding.loadingBar.setVisibility(View.GONE);
                    binding.messageText.setVisibility(View.GONE);
                    return;
                }
                // The int cast truncates the percent watched. Resume 1800 of duration 3600 gives
                // 50.0 and a bar of 50, while 1799 gives 49.97 and a bar of 49. The text shows the
                // remaining time, 1800 in the first case, formatted by formatTime.
                double progress2 = (movie.getResumePosition() * 100.0) / movie.getMovieDuration();
                int roundedProgress = (int) progress2;
                binding.loadingBar.setVisibility(View.VISIBLE);
                binding.loadingBar.setProgress(roundedProgress);
                String remainingTimeString2 = ViewUtils.formatTime(movie.getMovieDuration() - movie.getResumePosition(), true);
                binding.messageText.setText(remainingTimeString2);
                binding.messageText.setVisibility(View.VISIBLE);
                return;
            case 1:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) owner;
                AnimeDetailsModel movie2 = (AnimeDetailsModel) extra;
                WatchProgress watchProgress = (WatchProgress) value;
                int NOOP_INDEX = SerieDetailsActivity.NOOP_INDEX;
                // There is no filtering on this path; updateWatchProgress receives the value as
                // delivered, which may be null.
                serieDetailsActivity.updateWatchProgress(movie2, watchProgress);
                return;
            default:
                SingleLiveEvent.b((SingleLiveEvent)this.owner, (LifecycleOwner)this.extra, value);
                return;
        }
    }
}
