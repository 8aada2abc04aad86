/*
 * Handles the events of a rewarded ad shown from the movie screen. A failure falls back to another
 * ad format through the activity, with the same movie and showAfterAd flag. A dismissal runs the
 * follow-up action, playing the movie or showing its downloads list. After that, the shared
 * rewarded ad on the activity is asked to load again.
 */
package app.slider.sum;

import androidx.annotation.NonNull;

import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

import model.MediaItem2;

/**
 * Zenvovel rewarded listener. The follow-up action depends only on dismissal, not on whether a
 * reward was earned.
 */
public final class RewardedAdListener implements RewardedAd.Listener {
    public final MovieDetailsActivity activity;
    public final boolean showAfterAd;
    private final MediaItem2 movie;

    public RewardedAdListener(MediaItem2 movie, MovieDetailsActivity activity, boolean showAfterAd) {
        this.activity = activity;
        this.showAfterAd = showAfterAd;
        this.movie = movie;
    }


    @Override
    public void onRewardedFailed(@NonNull final RewardedAd rewardedAd, @NonNull final AdError error) {
        // Falls back to another ad format chosen at random.
        int r = (int) (Math.random() * 10);
        if (r < 4) {
            activity.showPangleInterstitial(movie, showAfterAd);
        } else if (r < 8) {
            activity.showUnityAd(movie, showAfterAd);
        } else {
            activity.showRewardedAd(movie, showAfterAd);
        }
    }

    @Override
    public void onRewardedLoaded(@NonNull final RewardedAd rewardedAd) {

    }

    @Override
    public void onRewardedCompleted(@NonNull final RewardedAd rewardedAd,
                                    @NonNull final Reward reward) {
    }

    @Override
    public void onRewardedClicked(@NonNull final RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedShown(@NonNull final RewardedAd rewardedAd) {

    }

    @Override
    public void onRewardedDismissed(@NonNull final RewardedAd rewardedAd) {
        if (showAfterAd) {
            activity.playMovie(movie);
        } else {
            activity.showDownloadsList(movie);
        }
        // A reload is requested only after a dismissal; the failure path does not request one.
        activity.zenvovelRewardedAd.loadAd();
    }
}
