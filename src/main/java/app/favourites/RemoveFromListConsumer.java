/*
 * Responds to a result for a `SeriesAdapter` row by showing the short toast "Removido de sua
 * lista" in that adapter's `context`. Completion, errors and subscription do nothing, so only a
 * delivered item produces feedback.
 */
package app.favourites;

import android.widget.Toast;

import app.media.AuthResponse;

import observers.ItemViewHolder;

import app.rx.disposables.Subscription;

public final class RemoveFromListConsumer implements ItemViewHolder {
    public final SeriesAdapter.SeriesItemHolder holder;

    public RemoveFromListConsumer(SeriesAdapter.SeriesItemHolder holder) {

        this.holder = holder;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Subscription disposable) {
    }

    @Override
    public void accept(Object item) {
            // The cast only checks the type: a non-`AuthResponse` item throws `ClassCastException`
            // and no toast appears. Otherwise the value is not read.
            AuthResponse movie = (AuthResponse) item;

            // The adapter's `context` must have been set, since the toast is built from it.
            Toast.makeText(holder.adapter.context, "Removido de sua lista", Toast.LENGTH_SHORT)
                    .show();

    }
}
