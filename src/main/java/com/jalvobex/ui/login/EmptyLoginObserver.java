/*
 * Observer whose four callbacks ignore what they receive; onNext only casts each item to
 * MovieItem, so any other item type throws ClassCastException.
 */
package com.jalvobex.ui.login;

import app.rx.disposables.Subscription;

import movies.MovieItem;

import observers.ItemViewHolder;

public final class EmptyLoginObserver implements ItemViewHolder {
    @Override
    public final void onComplete() {}

    @Override
    public final void onSubscribe(Subscription subscription) {}

    @Override
    public final void onNext(Object o) {
        MovieItem movie = (MovieItem) o;
    }

    @Override
    public final void onError(Throwable e) {}
}
