/*
 * Opens a title after trying a Unity rewarded placement. Once the placement loads, it is shown
 * over the adapter's context cast to BaseActivity. A completed show, a show failure and a load
 * failure all end in openTitle.
 */
package app.streams;

import com.jalvobex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import model.MediaItem2;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final CastDialogController.CastDialogHandler holder;
    public final String link;
    public final MediaItem2 movie;

    public UnityAdsLoadListener(MediaItem2 mediaItem, CastDialogController.CastDialogHandler holder, String link) {
        this.holder  = holder;
        this.link = link;
        this.movie = mediaItem;
    }

    @Override
    public void onUnityAdsAdLoaded(String i) {
        // The placement id is read from settings again at show time, the same way showUnityAd
        // reads it.
        UnityAds.show((BaseActivity) holder.outerController().context, holder.outerController().settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String s) {

            }

            @Override
            public void onUnityAdsShowClick(String s) {

            }

            // A show failure still opens the selected title.
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError showError, String error) {
                openTitle();
            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState showCompletionState) {
                // Runs for every completion state, so a skipped ad opens the title too.
                openTitle();
            }
        });
    }

    /**
     * A load failure opens the selected title directly, and no fallback network is tried here.
     */
    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        openTitle();
    }

    /**
     * Routes by the key in link with the same three keys as RewardedAdListener. Any other key
     * throws IllegalStateException.
     */
    private void openTitle() {
        switch (link) {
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
                throw new IllegalStateException("Unexpected value: " + link);
        }
    }
}
