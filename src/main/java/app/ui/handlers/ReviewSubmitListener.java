/*
 * Sends a user's rating for an anime or movie when the review dialog's submit button is clicked.
 * The rating comes from ViewUtils.computeRating over four seek bars; if the item already has a
 * nonzero vote average, the two are added, rounded and halved, otherwise the rounded rating is
 * sent alone. A user without an id gets a login-required message and no request is made; otherwise
 * the rating goes to addMediaRating and the result is handled by one of four callback classes
 * chosen by media type and by whether averaging happened.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.slider.sum.RatingSentCallback;
import app.slider.sum.ReviewSentCallback;
import model.MediaItem2;
import app.ui.ViewUtils;

// Submits a review rating computed from the four seek bars; caseId 0 is anime, otherwise movie.
public final class ReviewSubmitListener implements View.OnClickListener {
    /**
     * 0 selects the anime branch and any other value the movie branch; the activity must be of the
     * matching class or the cast in onClick throws.
     */
    public final int caseId;
    public final AppCompatActivity activity;
    public final MediaItem2 item;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;
    /**
     * Passed on to the result callback rather than closed in this class.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) activity;
                MediaItem2 remote = item;
                Dialog dialog = this.dialog;
                // A vote average of exactly zero counts as no existing rating, so the computed
                // rating is sent on its own instead of being averaged with it.
                if (remote.getVoteAverage() != 0.0f) {
                    double voteAverage = remote.getVoteAverage();
                    // Math.round returns a long, which is divided by 2.0 so the half point is
                    // kept; a sum rounding to 7 gives 3.5.
                    double r2 = Math.round(ViewUtils.computeRating(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), false) + voteAverage) / 2.0;
                    // A null user id counts as not logged in: only a message is shown and nothing
                    // here closes the dialog.
                    if (animeDetailsActivity.authManager.getUser().getId() != null) {
                        // The request is given the io scheduler and the Android main-thread
                        // scheduler before ReviewSubmitCallback is attached with the activity,
                        // dialog and item.
                        animeDetailsActivity.authRepository.api.addMediaRating(remote.getId(), r2, "anime").h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new ReviewSubmitCallback(animeDetailsActivity, dialog, remote));
                        return;
                    } else {
                        ViewUtils.showMessage(animeDetailsActivity, animeDetailsActivity.getString(R.string.review_require_login));
                        return;
                    }
                }
                // With no existing vote average the rounded value is sent as it is, so a computed
                // rating of 8 is sent as 8.0.
                double r = Math.round(ViewUtils.computeRating(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), false));
                if (animeDetailsActivity.authManager.getUser().getId() != null) {
                    // The non-averaged path attaches RatingSubmitCallback instead of
                    // ReviewSubmitCallback.
                    animeDetailsActivity.authRepository.api.addMediaRating(remote.getId(), r, "anime").h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new RatingSubmitCallback(animeDetailsActivity, dialog, remote));
                    return;
                } else {
                    ViewUtils.showMessage(animeDetailsActivity, animeDetailsActivity.getString(R.string.review_require_login));
                    return;
                }
            default:
                // The movie branch calls computeRating with the flag true where the anime branch
                // passes false, and sends the type "movie".
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.activity;
                MediaItem2 remote2 = item;
                if (remote2.getVoteAverage() != 0.0f) {
                    double voteAverage2 = movieDetailsActivity.movie.getVoteAverage();
                    // Example: a computed 6 and an average of 7.4 sum to 13.4, round to 13 and are
                    // sent as 6.5.
                    double r22 = Math.round(ViewUtils.computeRating(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), true) + voteAverage2) / 2.0;
                    if (movieDetailsActivity.userSelection.getUser().getId() != null) {
                        movieDetailsActivity.authRepository.api.addMediaRating(movieDetailsActivity.movie.getId(), r22, "movie").h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new ReviewSentCallback(movieDetailsActivity, this.dialog, remote2));
                        return;
                    } else {
                        ViewUtils.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.review_require_login));
                        return;
                    }
                }
                double r3 = Math.round(ViewUtils.computeRating(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), true));
                if (movieDetailsActivity.userSelection.getUser().getId() != null) {
                    // Without averaging the result goes to RatingSentCallback; the averaged path
                    // uses ReviewSentCallback.
                    movieDetailsActivity.authRepository.api.addMediaRating(remote2.getId(), r3, "movie").h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new RatingSentCallback(movieDetailsActivity, this.dialog, remote2));
                    return;
                } else {
                    ViewUtils.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.review_require_login));
                    return;
                }
        }
    }

    /**
     * The trailing int becomes caseId.
     */
    public ReviewSubmitListener(AppCompatActivity appCompatActivity, MediaItem2 mediaItem2, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4, Dialog dialog, int i) {
        this.caseId = i;
        this.activity = appCompatActivity;
        this.item = mediaItem2;
        this.seekBar1 = bubbleSeekBar;
        this.seekBar2 = bubbleSeekBar2;
        this.seekBar3 = bubbleSeekBar3;
        this.seekBar4 = bubbleSeekBar4;
        this.dialog = dialog;
    }
}
