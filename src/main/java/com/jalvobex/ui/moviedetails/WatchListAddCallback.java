/*
 * Receives the result of adding a movie to the watch list. Each onNext shows a Portuguese toast
 * with the title of the movie given at construction and ignores the response value. Completion,
 * subscription and errors are not acted on, so a failed add shows nothing.
 */
package com.jalvobex.ui.moviedetails;

import app.ui.ViewUtils;

import model.MediaItem2;

import observers.ItemViewHolder;

import app.rx.disposables.Subscription;

public final class WatchListAddCallback implements ItemViewHolder {
    public final MovieDetailsActivity activity;
    public final MediaItem2 movie;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
    }

    @Override
    public final void onNext(final Object authResponse) {
        ViewUtils.showToast(activity.getApplicationContext(), "Adicionado " + movie.getTitle() + " a sua lista");
    }

    @Override
    public final void onError(final Throwable throwable) {
    }

    public WatchListAddCallback(MovieDetailsActivity activity, MediaItem2 movie) {
        this.activity = activity;
        this.movie = movie;
    }
}
