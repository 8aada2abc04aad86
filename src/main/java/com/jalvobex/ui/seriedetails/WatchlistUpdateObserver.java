/*
 * Observes a watchlist update request: each response shows the remove_watch_list string as a toast
 * and sets the activity's logo image to the add_from_queue drawable. Other events are ignored.
 */
package com.jalvobex.ui.seriedetails;

import androidx.annotation.NonNull;

import app.rx.disposables.Subscription;

import app.ui.ViewUtils;

import com.jalvobex.R;

import app.media.AuthResponse;

import observers.ItemViewHolder;

public final class WatchlistUpdateObserver implements ItemViewHolder<AuthResponse> {
    private final SerieDetailsActivity activity;

    public WatchlistUpdateObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NonNull Subscription d) {

    }

    @Override
    public void onNext(AuthResponse listResponse) {
        ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
        // The activity's binding must still be set; after onDestroy it is null and this line would
        // throw.
        activity.binding.logoImage.setImageResource(R.drawable.add_from_queue);

    }

    @Override
    public void onError(@NonNull Throwable e) {
    }
}
