/*
 * Observer for the request that posts a written review from the series details screen. Success
 * dismisses the review dialog, shows a review sent toast, reloads the series by the presenter's id
 * and schedules a delayed refresh. Failure shows the error message in a toast and leaves the
 * dialog in place.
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

public final class ReviewSentCallback implements ItemViewHolder {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem2 presenter;

    /**
     * Nothing is done on completion or subscription; the result is handled in onSuccess and
     * onError.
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
        // Dismissal happens only on success, so a failed post keeps what the user typed on screen.
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        SerieDetailsActivity serieDetailsActivity = this.activity;
        // Reloads by the presenter's id, then asks the activity for its delayed refresh.
        serieDetailsActivity.serieViewModel.loadSerieDetails(this.presenter.getId());
        serieDetailsActivity.scheduleDelayedRefresh();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
    }

    public ReviewSentCallback(SerieDetailsActivity serieDetailsActivity, Dialog dialog2, MediaItem2 mediaItem2) {
        this.activity = serieDetailsActivity;
        this.dialog = dialog2;
        this.presenter = mediaItem2;
    }
}
