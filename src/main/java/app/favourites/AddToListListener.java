/*
 * Observes the result of the watchlist removal that ActionClickListener starts for a favourites
 * cell. On success it shows a short "Success" toast using the owning adapter's context.
 * Completion, subscription and errors are ignored, so a failed request gives the user no message.
 */
package app.favourites;

import android.widget.Toast;

import app.rx.disposables.Subscription;
import app.media.AuthResponse;
import observers.ItemViewHolder;

public final class AddToListListener implements ItemViewHolder {
    public final FavouriteMoviesAdapter.MovieViewHolder holder;

    public AddToListListener(FavouriteMoviesAdapter.MovieViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
    }

    @Override
    public final void onSuccess(Object obj) {
        AuthResponse authResponse = (AuthResponse) obj;
        FavouriteMoviesAdapter favouriteMoviesAdapter = this.holder.adapter;
        // The toast uses the adapter's context field, so that field must still be set when the
        // response arrives.
        Toast.makeText(favouriteMoviesAdapter.context, "Success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(Throwable th) {
    }
}
