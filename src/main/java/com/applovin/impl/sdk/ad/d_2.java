package com.applovin.impl.sdk.ad;

import app.streams.WatchlistCallback;

import io.reactivex.rxjava3.functions.Action;

import model.MediaItem2;

/**
 * The app's merged lambda (owner, item) that the shrinker placed in this package: the featured
 * slider's My List button, once the movie is fetched, removes it from the local favourites.
 */
public final class d_2 implements Action {
    public final Object owner;
    public final Object item;

    public d_2(Object owner, Object item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        ((WatchlistCallback) this.owner).holder.controller.appContainer.removeMovie((MediaItem2) this.item);
    }
}
