/*
 * Handles the outcome of a rewarded ad for one title. When the ad is dismissed, it opens the title
 * through the CastDialogHandler static method for the stored media type and then asks the
 * controller's rewarded ad to load again. When the ad fails, it falls back to one of three other
 * ad paths chosen at random. The other callbacks do nothing.
 */
package app.streams;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;
import model.MediaItem2;

public final class ZenvovelAdListener implements RewardedAd.Listener {
    public final CastDialogController.CastDialogHandler controller;
    public final String mediaType;
    public final MediaItem2 movie;

    public ZenvovelAdListener(MediaItem2 movie, CastDialogController.CastDialogHandler controller, String mediaType) {
        this.controller = controller;
        this.mediaType = mediaType;
        this.movie = movie;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        MediaItem2 movie2 = movie;
        CastDialogController.CastDialogHandler detailsHolder = controller;
        // Only "movie", "serie" and "anime" are accepted. Any other value throws before loadAd, so
        // no reload happens in that case.
        switch (mediaType) {
            case "movie":
                CastDialogController.CastDialogHandler.onMovieClicked(detailsHolder, movie2);
                break;
            case "serie":
                CastDialogController.CastDialogHandler.onSerieClicked(detailsHolder, movie2);
                break;
            case "anime":
                CastDialogController.CastDialogHandler.onAnimeClicked(detailsHolder, movie2);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + mediaType);
        }
        detailsHolder.controller.zenvovelRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedFailed(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
        // Math.random() is in [0, 1), so i2 is 0 to 9. Values 0 to 3 (40%) pick
        // showPagInterstitial, 4 to 7 (40%) pick showUnityAd, and 8 to 9 (20%) pick
        // showMaxRewardedAd.
        int i2 = (int) (Math.random() * 10);
        String mediaType2 = mediaType;
        MediaItem2 movie2 = movie;
        CastDialogController.CastDialogHandler detailsHolder = controller;
        if (i2 < 4) {
            detailsHolder.showPagInterstitial(movie2, mediaType2);
        } else if (i2 < 8) {
            detailsHolder.showUnityAd(movie2, mediaType2);
        } else {
            detailsHolder.showMaxRewardedAd(movie2, mediaType2);
        }
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
