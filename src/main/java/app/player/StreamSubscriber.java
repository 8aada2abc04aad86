/*
 * Subscriber that turns each emitted WatchProgress into an episode row's progress bar and
 * remaining-percent text. Completion, errors and the subscription are ignored.
 */
package app.player;

import android.annotation.SuppressLint;
import android.view.View;

import app.media.WatchProgress;
import observers.ItemViewHolder;
import app.rx.disposables.Subscription;
import app.ui.ViewUtils;
import episodes.Episode;

public final class StreamSubscriber implements ItemViewHolder {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Episode item;

    public StreamSubscriber(EpisodesAdapter.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.item = episode;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(Throwable th) {
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public final void onNext(Object obj) {
        WatchProgress watchProgress = (WatchProgress) obj;
        // obj must be a non-null WatchProgress. The bar is reset to 0 and both views are hidden
        // unless all three fields are set, the tmdbId equals this episode's id and the device id
        // matches this device.
        if (watchProgress.getTmdbId() == null || watchProgress.getResumePosition() == null || watchProgress.getMovieDuration() == null || !watchProgress.getTmdbId().equals(String.valueOf(this.item.getId())) || !ViewUtils.getDeviceId(this.holder.this$0.context).equals(watchProgress.getDeviceId())) {
            this.holder.binding.loadingBar.setProgress(0);
            this.holder.binding.loadingBar.setVisibility(View.GONE);
            this.holder.binding.messageText.setVisibility(View.GONE);
            return;
        }
        // Example: resume 900 of duration 3600 gives 25.0, so the bar shows 25 and the text reads
        // 75% remaining.
        double progress2 = (watchProgress.getResumePosition() * 100.0) / watchProgress.getMovieDuration();
        // Bar and text round differently. At 49.6% the bar shows 49 and the text reads "50%
        // remaining".
        int roundedProgress = (int) Math.round(progress2);
        this.holder.binding.loadingBar.setVisibility(View.VISIBLE);
        this.holder.binding.loadingBar.setProgress((int) progress2);
        this.holder.binding.messageText.setText((100 - roundedProgress) + "% remaining");
        this.holder.binding.messageText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
    }
}
