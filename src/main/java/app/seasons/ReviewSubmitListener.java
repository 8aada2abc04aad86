/*
 * Handles the submit button of the rating dialog. It reads four BubbleSeekBar sliders, turns them
 * into one score and sends that score for the current series with type "serie". When the series
 * already has a nonzero vote average, the score is the rounded sum of the slider average and that
 * average, halved, and a ReviewSentCallback gets the reply. Otherwise the rounded slider average
 * is sent and a RatingSentCallback gets the reply. Both paths need a logged-in user id; without
 * one, a login-required toast is shown and nothing is sent.
 */
package app.seasons;

import android.app.Dialog;
import android.view.View;

import com.jalvobex.R;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import model.MediaItem2;
import app.ui.ViewUtils;

public final class ReviewSubmitListener implements View.OnClickListener {
	public final SerieDetailsActivity activity;

	public final MediaItem2 media;
	/**
	 * The four sliders. Their order matters only as the argument order to ViewUtils.averageRating.
	 */
	public final BubbleSeekBar ratingBar1;
	public final BubbleSeekBar ratingBar2;
	public final BubbleSeekBar ratingBar3;
	public final BubbleSeekBar ratingBar4;
	/**
	 * Passed on to the reply callback. This listener does not dismiss it itself.
	 */
	public final Dialog dialog;

	public ReviewSubmitListener(SerieDetailsActivity serieDetailsActivity, MediaItem2 mediaItem2, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4, Dialog dialog) {
		this.activity = serieDetailsActivity;
		this.media = mediaItem2;
		this.ratingBar1 = bubbleSeekBar;
		this.ratingBar2 = bubbleSeekBar2;
		this.ratingBar3 = bubbleSeekBar3;
		this.ratingBar4 = bubbleSeekBar4;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		int i = SerieDetailsActivity.NOOP_INDEX;
		SerieDetailsActivity serieDetailsActivity = this.activity;
		serieDetailsActivity.getClass();
		double baseRating = 0;
		double doubleValue = 0;
		double voteAverage = this.media.getVoteAverage();
		BubbleSeekBar bubbleSeekBar = this.ratingBar1;
		BubbleSeekBar bubbleSeekBar2 = this.ratingBar2;
		BubbleSeekBar bubbleSeekBar3 = this.ratingBar3;
		BubbleSeekBar bubbleSeekBar4 = this.ratingBar4;
		Dialog dialog = this.dialog;
		// An average of exactly 0 is treated as no existing rating.
		if (voteAverage != 0.0f) {
			float mediaItem2Float = bubbleSeekBar.getProgressFloat();
			float bubbleSeekBar2Float = bubbleSeekBar2.getProgressFloat();
			float bubbleSeekBar3Float = bubbleSeekBar3.getProgressFloat();
			float bubbleSeekBar4Float = bubbleSeekBar4.getProgressFloat();
			baseRating = this.media.getVoteAverage();
			// With a slider average of 8 and a base of 7, round(15) / 2.0 = 7.5, so the half point
			// is kept.
			doubleValue = Math.round(ViewUtils.averageRating(mediaItem2Float, bubbleSeekBar2Float, bubbleSeekBar3Float, bubbleSeekBar4Float, false) + baseRating) / 2.0;
			// getUserInfo() is dereferenced directly, so authManager must return a non-null user
			// object here.
			if (serieDetailsActivity.authManager.getUserInfo().getId() != null) {
				// Schedulers.io() is passed to h and the Android main-thread scheduler to f. Then
				// d receives a ReviewSentCallback carrying the dialog and media.
				serieDetailsActivity.authRepository.api.addMediaRating(this.media.getId(), doubleValue, "serie").h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new ReviewSentCallback(serieDetailsActivity, dialog, this.media));
			} else {
				ViewUtils.showToast(serieDetailsActivity, serieDetailsActivity.getString(R.string.review_require_login));
			}
		} else {
			float mediaItem2Float = bubbleSeekBar.getProgressFloat();
			float bubbleSeekBar2Float = bubbleSeekBar2.getProgressFloat();
			float bubbleSeekBar3Float = bubbleSeekBar3.getProgressFloat();
			float bubbleSeekBar4Float = bubbleSeekBar4.getProgressFloat();
			// With no existing average, the rounded slider average alone is used, for example
			// round(9) = 9.
			baseRating = Math.round(ViewUtils.averageRating(mediaItem2Float, bubbleSeekBar2Float, bubbleSeekBar3Float, bubbleSeekBar4Float, false));
			if (serieDetailsActivity.authManager.getUserInfo().getId() != null) {
				// Same request as in the branch above, but the reply goes to a RatingSentCallback.
				serieDetailsActivity.authRepository.api.addMediaRating(this.media.getId(), baseRating, "serie").h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new RatingSentCallback(serieDetailsActivity, dialog, this.media));
			} else {
				ViewUtils.showToast(serieDetailsActivity, serieDetailsActivity.getString(R.string.review_require_login));
			}
		}
	}
}
