/*
 * Observes the request that sends a rating. On a result it closes the dialog, shows a confirmation
 * toast, reloads the movie by its id and calls setupAds. On an error it shows the error message in
 * a toast. onComplete and onSubscribe do nothing.
 */
package app.slider.sum;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import model.MediaItem2;
import reviews.ReviewResponse;
import observers.ItemViewHolder;
import app.rx.disposables.Subscription;

public final class RatingSentCallback implements ItemViewHolder {
    public final MovieDetailsActivity activity;
    public final  Dialog dialog;
    public final  MediaItem2 movie;

    public RatingSentCallback(MovieDetailsActivity activity, Dialog dialog, MediaItem2 movie) {
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Subscription d) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(Object response) {
        // This cast throws a ClassCastException if the response is of another type, and that
        // happens before the dialog is dismissed.
        ReviewResponse reviewResponse = (ReviewResponse) response;
        dialog.dismiss();
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        activity.movieViewModel.loadMovie(movie.getId());
        // Called after the reload request is started, on each result.
        activity.setupAds();

    }

    @Override
    public void onError(Throwable e) {
        // On an error the dialog stays open and the movie is not reloaded.
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }




}
