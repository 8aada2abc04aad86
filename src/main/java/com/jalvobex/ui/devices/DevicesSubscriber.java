/*
 * Observer of MovieItem whose four callbacks all have empty bodies, so subscribing it drops every
 * item, error and completion signal.
 */
package com.jalvobex.ui.devices;

import app.rx.disposables.Subscription;
import movies.MovieItem;
import observers.ItemViewHolder;

public final class DevicesSubscriber implements ItemViewHolder<MovieItem> {


    @Override
    public void onSubscribe(Subscription d) {

    }

    @Override
    public void onNext(MovieItem result) {

    }

    @Override
    public void onError(Throwable t) {

    }


    @Override
    public void onComplete() {

    }
}
