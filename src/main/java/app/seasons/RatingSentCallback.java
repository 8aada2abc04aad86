/*
 * Observer for the request that sends a rating from the series details screen. On success it
 * closes the rating dialog, confirms with a toast, reloads the series details by the item's id and
 * schedules a delayed refresh. On error it shows only the exception's message, and the dialog
 * stays open.
 */
package app.seasons;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;

import model.MediaItem2;
import observers.ItemViewHolder;
import reviews.ReviewResponse;
import app.rx.disposables.Subscription;

public final class RatingSentCallback implements ItemViewHolder {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem2 presenter;

    /**
     * Completion and subscription need no work; only success and error change the screen.
     */
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        String message = th.getMessage();
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onSuccess(Object obj) {
        ReviewResponse reviewResponse = (ReviewResponse) obj;
        // The dialog is closed only here, after the request succeeds.
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        SerieDetailsActivity serieDetailsActivity = this.activity;
        // Details are reloaded by the presenter's id before the delayed refresh is scheduled on
        // the same activity.
        serieDetailsActivity.serieViewModel.loadSerieDetails(this.presenter.getId());
        serieDetailsActivity.scheduleDelayedRefresh();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
    }

    public RatingSentCallback(SerieDetailsActivity serieDetailsActivity, Dialog dialog2, MediaItem2 mediaItem2) {
        this.activity = serieDetailsActivity;
        this.dialog = dialog2;
        this.presenter = mediaItem2;
    }
}
