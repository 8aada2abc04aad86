/*
 * Confirms a watch-list removal with a toast once the request emits; completion, subscription and
 * errors are ignored, so a failed removal shows nothing.
 */
package com.jalvobex.ui.animes;

import android.widget.Toast;

import app.media.AuthResponse;
import app.rx.disposables.Subscription;

import observers.ItemViewHolder;

public final class WatchlistRemoveCallback implements ItemViewHolder {
    public final AnimeDetailsActivity activity;

    public WatchlistRemoveCallback(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override // observers.ItemViewHolder
    public final void onComplete() {
    }

    @Override // observers.ItemViewHolder
    public final void onSubscribe(Subscription subscription) {
    }

    @Override // observers.ItemViewHolder
    public final void onNext(Object obj) {

        // The cast is the only use of the response; its content does not change the toast.
        AuthResponse response = (AuthResponse) obj;
        Toast.makeText(activity, "Removido de sua lista", Toast.LENGTH_SHORT).show();
    }

    @Override // observers.ItemViewHolder
    public final void onError(Throwable th) {
    }
}
