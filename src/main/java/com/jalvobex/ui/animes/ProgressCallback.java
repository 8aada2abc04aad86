/*
 * Shows how far this device got in the anime, from a WatchProgress response. The progress bar and
 * remaining time appear only when the record's id matches the anime and its device id matches this
 * device; otherwise they are reset and hidden. Errors are ignored and leave the views as they
 * were.
 */
package com.jalvobex.ui.animes;

import android.annotation.SuppressLint;
import android.view.View;

import app.media.WatchProgress;
import app.rx.disposables.Subscription;
import app.ui.ViewUtils;

import model.AnimeDetailsModel;

import observers.ItemViewHolder;

public final class ProgressCallback implements ItemViewHolder {
    public final AnimeDetailsActivity activity;
    public final AnimeDetailsModel anime;

    public ProgressCallback(AnimeDetailsActivity animeDetailsActivity, AnimeDetailsModel animeDetail) {
        this.activity = animeDetailsActivity;
        this.anime = animeDetail;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(Throwable throwable) {
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public final void onNext(Object obj) {

            final WatchProgress response = (WatchProgress) obj;

            // All three values must be non-null before they are unboxed, and a record from another
            // device counts as no progress.
            if (response.getTmdbId() != null && response.getResumePosition() != null && response.getMovieDuration() != null && response.getTmdbId().equals(anime.id) && ViewUtils.getDeviceId(activity).equals(response.getDeviceId())) {
                // Example: resume 600 of 2400 gives 25.0, so the bar shows 25; a duration of zero
                // gives Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
                final double percentage = response.getResumePosition() * 100.0 / response.getMovieDuration();
                activity.binding.actionsLayout.setVisibility(View.VISIBLE);
                activity.binding.commentsLoading.setVisibility(View.VISIBLE);
                activity.binding.commentsLoading.setProgress((int) percentage);
                // Shows the remaining time, here 2400 minus 600, that is 1800, in
                // ViewUtils.formatDuration's format.
                activity.binding.trailerTitle.setText(ViewUtils.formatDuration((response.getMovieDuration() - response.getResumePosition()), true));
            } else {
                activity.binding.commentsLoading.setProgress(0);
                activity.binding.commentsLoading.setVisibility(View.GONE);
                activity.binding.trailerTitle.setVisibility(View.GONE);
                activity.binding.actionsLayout.setVisibility(View.GONE);

            }
    }
}
