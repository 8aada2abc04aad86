/*
 * Shows an ad when a dialog button is clicked, then closes the dialog. The ad network setting and
 * a random draw together pick one of the activity's show methods. The movie and the showAfterAd
 * flag go unchanged to whichever method runs, and that method decides the follow-up after the ad.
 * If the setting matches none of the compared strings, no ad is shown, but the dialog still
 * closes.
 */
package app.slider.sum;

import android.app.Dialog;
import android.view.View;

import com.jalvobex.R;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import model.MediaItem2;

public final class AdChoiceClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final MediaItem2 movie;
    /**
     * Passed on to every show method; the ad listeners use it to choose between playing the movie
     * (true) and showing its downloads list (false).
     */
    public final boolean showAfterAd;
    public final Dialog dialog;

    public AdChoiceClickListener(MovieDetailsActivity activity, MediaItem2 movie, boolean showAfterAd, Dialog dialog) {
        this.activity = activity;
        this.movie = movie;
        this.showAfterAd = showAfterAd;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each network setting picks one of three ad formats at random with its own weighting.
        String selected = activity.settingsManager.getSettings().getAdNetwork();
        if (activity.getString(R.string.applovin).equals(selected)) {
            // Math.random() is in [0, 1), so r is a whole number from 0 to 9: 0 to 3 (40%) gives
            // the interstitial, 4 to 6 (30%) the Unity ad, and 7 to 9 (30%) the rewarded ad.
            int r = (int) (Math.random() * 10);
            if (r < 4) {
                activity.showPangleInterstitial(movie, showAfterAd);
            } else if (r < 7) {
                activity.showUnityAd(movie, showAfterAd);
            } else {
                activity.showRewardedAd(movie, showAfterAd);
            }
        } else if (activity.getString(R.string.appnext).equals(selected)) {
            // Same 40/30/30 split, but here r from 4 to 6 shows the rewarded ad and 7 to 9 the
            // Unity ad.
            int r = (int) (Math.random() * 10);
            if (r < 4) {
                activity.showPangleInterstitial(movie, showAfterAd);
            } else if (r < 7) {
                activity.showRewardedAd(movie, showAfterAd);
            } else {
                activity.showUnityAd(movie, showAfterAd);
            }
        } else if (activity.getString(R.string.unityads).equals(selected)) {
            int r = (int) (Math.random() * 10);
            if (r < 4) {
                activity.showPangleInterstitial(movie, showAfterAd);
            } else if (r < 7) {
                activity.showUnityAd(movie, showAfterAd);
            } else {
                activity.showRewardedAd(movie, showAfterAd);
            }
        } else if (activity.getString(R.string.admob).equals(selected)) {
            int r = (int) (Math.random() * 10);
            if (r < 4) {
                activity.showPangleInterstitial(movie, showAfterAd);
            } else if (r < 7) {
                activity.showUnityAd(movie, showAfterAd);
            } else {
                activity.showRewardedAd(movie, showAfterAd);
            }
        } else if (activity.getString(R.string.appodeal).equals(selected)) {
            int r = (int) (Math.random() * 10);
            if (r < 4) {
                activity.showPangleInterstitial(movie, showAfterAd);
            } else if (r < 7) {
                activity.showUnityAd(movie, showAfterAd);
            } else {
                activity.showRewardedAd(movie, showAfterAd);
            }
        } else if (activity.getString(R.string.zenvovel).equals(selected)) {
            // Zenvovel is the only setting that is not randomised. Its listener handles playback or
            // downloads after dismissal, or falls back to a random format on failure.
            activity.zenvovelRewardedAd.showAd();
            // A new listener is built on each click so it carries this click's movie and
            // showAfterAd flag.
            activity.zenvovelRewardedAd.setListener(new RewardedAdListener(movie, activity, showAfterAd));
        }
        // Runs after every branch, including a setting that matched nothing, so the dialog closes
        // whatever ad path was taken.
        dialog.dismiss();
    }
}
