/*
 * Receives the result of sending an anime rating and updates the screen that sent it. On success
 * it dismisses the review dialog, shows a confirmation toast, asks the view model to search again
 * by the rated item's id and refreshes the details. On error it only shows the exception message
 * and leaves the dialog open.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import app.rx.disposables.Subscription;
import model.MediaItem2;
import observers.ItemViewHolder;
import reviews.ReviewResponse;

public final class RatingSubmitCallback implements ItemViewHolder {

    private final AnimeDetailsActivity activity;
    private final Dialog dialog;
    private final MediaItem2 rating;

    public RatingSubmitCallback(AnimeDetailsActivity activity, Dialog dialog, MediaItem2 rating){
        this.activity = activity;
        this.dialog = dialog;
        this.rating = rating;
    }

    @Override
    public void onSubscribe(Subscription d) {}

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSuccess(Object value) {

        ReviewResponse m = (ReviewResponse) value;

        dialog.dismiss();

        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();

        // The reload uses the id of the item that was rated, followed by a refresh of the details
        // views.
        activity.animeViewModel.search(rating.getId());
        activity.refreshDetails();
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is not dismissed here, so the user stays in the review form after a failure.
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {}
}
