/*
 * Receives the result of removing an item from the watch list. Each onNext shows the
 * remove_watch_list string as a toast and ignores the response. Unlike the add callback it holds
 * no movie, and errors produce no message.
 */
package com.jalvobex.ui.moviedetails;

import app.ui.ViewUtils;

import com.jalvobex.R;

import observers.ItemViewHolder;

import app.rx.disposables.Subscription;

public final class WatchListRemoveCallback implements ItemViewHolder {
    public final MovieDetailsActivity activity;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
    }

    @Override
    public final void onNext(final Object authResponse) {
        ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
    }

    @Override
    public final void onError(final Throwable throwable) {
    }

    public WatchListRemoveCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }
}
