/*
 * Observes a lookup made for a FavouriteMoviesAdapter cell and, when it succeeds, opens
 * MovieDetailsActivity with the returned MediaItem2 under the "movie" key. Errors, completion and
 * subscription are ignored, so a failed lookup opens nothing and shows no message, unlike
 * AnimeOpenListener, which shows a toast.
 */
package app.favourites;

import android.content.Context;
import android.content.Intent;

import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.safedk.android.utils.Logger;

import app.rx.disposables.Subscription;
import observers.ItemViewHolder;
import model.MediaItem2;

public final class MovieOpenListener implements ItemViewHolder {
    public final FavouriteMoviesAdapter.MovieViewHolder holder;

    public MovieOpenListener(FavouriteMoviesAdapter.MovieViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }
    
    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Subscription subscription) {
    }

    @Override
    public void onSuccess(Object obj) {
        // A success value of any other type throws ClassCastException here.
        MediaItem2 mediaItem2 = (MediaItem2) obj;
        FavouriteMoviesAdapter.MovieViewHolder movieViewHolder = this.holder;

        Intent intent = new Intent(movieViewHolder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", mediaItem2);
        // The intent is built and started with the same adapter context.
        logAndStartActivity(movieViewHolder.adapter.context, intent);
    }

    // Logs the call, then starts the activity when an intent is given.
    public static void logAndStartActivity(Context context, Intent intent) {
        // Logged on every call, even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }


}
