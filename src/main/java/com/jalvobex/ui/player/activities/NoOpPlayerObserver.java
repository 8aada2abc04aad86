/*
 * Observer that overrides only onError, with an empty body, so a failed request ends without a
 * message or a retry.
 */
package com.jalvobex.ui.player.activities;

import observers.ItemViewHolder;

/**
 * Observer of a request whose answer the player does not need (the movie's resume position sent
 * to the server).
 */
public class NoOpPlayerObserver implements ItemViewHolder<Object> {
    @Override
    public void onError(Throwable error) {
    }
}
