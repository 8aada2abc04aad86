/*
 * Implements ItemViewHolder for MovieItem with all four callbacks empty, so a stream subscribed
 * with it has its results, errors and completion consumed without any effect.
 */
package app.home;

import android.annotation.SuppressLint;

import movies.MovieItem;

import observers.ItemViewHolder;

public final class HomeSubscriber implements ItemViewHolder<MovieItem> {

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onResult(MovieItem movies) {

    }

    @Override
    public final void onError(Throwable throwable) {

    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
    }
}
