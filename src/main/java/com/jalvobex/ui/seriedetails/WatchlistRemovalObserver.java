/*
 * Observes a watchlist removal request: each response shows a fixed toast and writes a debug log
 * line. Completion, subscription and errors are ignored.
 */
package com.jalvobex.ui.seriedetails;

import androidx.annotation.NonNull;

import app.rx.disposables.Subscription;

import app.ui.ViewUtils;

import app.media.AuthResponse;

import logging.Logger2;

import observers.ItemViewHolder;

public final class WatchlistRemovalObserver implements ItemViewHolder<AuthResponse> {
    private final SerieDetailsActivity activity;
    
    public WatchlistRemovalObserver (SerieDetailsActivity activity) {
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
        // Uses the application context, so the toast does not rely on the activity's window.
        ViewUtils.showToast(activity.getApplicationContext(),"Removido de sua lista");
        Logger2.sink.debug("Added To Watchlist", new Object[0] );
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }
}
