/*
 * Observes a list removal result for a MovieAdapter cell. On success it shows the short toast
 * "Removido de sua lista" from the adapter's context. Completion, subscription and errors do
 * nothing.
 */
package app.favourites;

import android.widget.Toast;

import app.rx.disposables.Subscription;
import app.media.AuthResponse;
import observers.ItemViewHolder;

public final class RemoveFromListListener implements ItemViewHolder {

    public final MovieAdapter.MovieViewHolder holder;

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Subscription subscription) {

    }

    public RemoveFromListListener(MovieAdapter.MovieViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }

    @Override
    public void onSuccess(Object obj) {
        AuthResponse authResponse = (AuthResponse) obj;
        // The response is cast but only the toast depends on success; a non-AuthResponse value
        // would throw here first.
        Toast.makeText(holder.adapter.context, "Removido de sua lista", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(Throwable th) {

    }
}
