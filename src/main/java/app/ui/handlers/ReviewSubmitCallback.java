/*
 * Receives the result of a submission sent from the anime details screen. On success it closes the
 * dialog, shows a confirmation toast, runs the view model's search again with the media item's id
 * and reloads the list on that screen. On error it shows the exception message and leaves the
 * dialog open. onSubscribe and onComplete do nothing.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;

import model.MediaItem2;
import reviews.ReviewResponse;
import app.rx.disposables.Subscription;
import observers.ItemViewHolder;

public final class ReviewSubmitCallback implements ItemViewHolder {

    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem2 presenter;

    public ReviewSubmitCallback(AnimeDetailsActivity activity, Dialog dialog, MediaItem2 presenter) {
        this.activity = activity;
        this.dialog = dialog;
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onSuccess(Object value) {
        // The cast result is not read further; success alone triggers the steps below.
        ReviewResponse response = (ReviewResponse) value;
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // Searches again with the current item's id so the screen shows updated data after the
        // submission.
        activity.animeViewModel.search(presenter.getId());
        activity.reloadReviews();
    }

    @Override
    public final void onError(Throwable e) {
        // The dialog is not dismissed here, so the user stays on the form with its input.
        final String message = e.getMessage();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {

    }
}
