/*
 * Listens to the MAX rewarded ad shown from a title tap. A load or display failure draws 0–9 and
 * moves to PAG (0–3), Unity (4–7) or MAX again (8–9). Hiding the ad opens the title through the
 * entry point the key picks, and completing the video reloads the next ad.
 */
package app.streams;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import model.MediaItem2;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final CastDialogController.CastDialogHandler holder;
    /**
     * Holds the content-type key "anime", "movie" or "serie". Any other value makes onAdHidden
     * throw IllegalStateException.
     */
    public final String link;
    public final MediaItem2 movie;

    public RewardedAdListener(MediaItem2 movie, CastDialogController.CastDialogHandler holder, String str) {
        this.holder  = holder;
        this.link = str;
        this.movie = movie;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
       int randomAd = (int) (Math.random() * 10);
        if (randomAd < 4) {
            holder.showPagInterstitial(movie,link);
        } else if (randomAd < 8) {
            holder.showUnityAd(movie,link);
        } else {
            holder.showMaxRewardedAd(movie,link);
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        String str = link;
        // The title opens whenever the ad is hidden, whether or not a reward was given, because
        // onUserRewarded is empty.
        switch (str) {
            case "anime":
                CastDialogController.CastDialogHandler.onAnimeClicked(holder, movie);
                break;
            case "movie":
                CastDialogController.CastDialogHandler.onMovieClicked(holder, movie);
                break;
            case "serie":
                CastDialogController.CastDialogHandler.onSerieClicked(holder, movie);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + str);
        }
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        int randomAd = (int) (Math.random() * 10);
        if (randomAd < 4) {
            holder.showPagInterstitial(movie,link);
        } else if (randomAd < 8) {
            holder.showUnityAd(movie,link);
        } else {
            holder.showMaxRewardedAd(movie,link);
        }
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Reloads the adapter's ad so the next tap can find it ready. This assumes rewardedAd is
        // still set on the adapter.
        holder.outerController().rewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
