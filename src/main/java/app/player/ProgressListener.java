/*
 * Rx observer for one episode row's watch-progress record. onNext shows the progress bar and
 * remaining time only when the record belongs to this episode on this device; otherwise it clears
 * them. The completion, error and subscribe callbacks do nothing, so an error leaves the row as it
 * was.
 */
package app.player;

import android.annotation.SuppressLint;
import android.view.View;

import app.media.WatchProgress;
import app.player.AdPlayerHost.AdPlayerItem;
import observers.ItemViewHolder;
import app.ui.ViewUtils;
import episodes.Episode;

public final class ProgressListener implements ItemViewHolder {

    public final AdPlayerItem holder;

    public final Episode episode;

    public ProgressListener(AdPlayerItem adPlayerItem, Episode episode) {
        this.holder = adPlayerItem;
        this.episode = episode;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(Throwable th) {
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public final void onNext(Object obj) {
        WatchProgress watchProgress = (WatchProgress) obj;
        // All three values must be non-null. The record's tmdbId must equal the episode id as text
        // (id 42 matches "42"), and its device id must equal this device's.
        boolean z = watchProgress.getTmdbId() != null && watchProgress.getResumePosition() != null && watchProgress.getMovieDuration() != null && watchProgress.getTmdbId().equals(String.valueOf(this.episode.getId())) && ViewUtils.getDeviceId(this.holder.adapter.context).equals(watchProgress.getDeviceId());
        AdPlayerItem adPlayerItem = this.holder;
        // Rows are recycled, so a non-matching record must also reset the bar to 0 and hide the
        // bar and remaining time left by an earlier episode.
        if (!z) {
            adPlayerItem.binding.loadingBar.setProgress(0);
            adPlayerItem.binding.loadingBar.setVisibility(View.GONE);
            adPlayerItem.binding.messageText.setVisibility(View.GONE);
            return;
        }
        // Percentage in double arithmetic: resume 1200 of 3600 gives 33.33, shown as 33 after the
        // int cast. A duration of 0 gives Infinity, which the cast turns into Integer.MAX_VALUE.
        double intValue = (watchProgress.getResumePosition().intValue() * 100.0d) / watchProgress.getMovieDuration().intValue();
        adPlayerItem.binding.loadingBar.setVisibility(View.VISIBLE);
        adPlayerItem.binding.messageText.setVisibility(View.VISIBLE);
        adPlayerItem.binding.loadingBar.setProgress((int) intValue);
        // Remaining time is duration minus resume position, for example 3600 − 1200 = 2400,
        // formatted by formatDuration with the flag true.
        adPlayerItem.binding.messageText.setText(ViewUtils.formatDuration(watchProgress.getMovieDuration().intValue() - watchProgress.getResumePosition().intValue(), true));
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable subscription) {
    }
}
