/*
 * Shows an interstitial through ViewUtils as soon as a Unity ad reports that it has loaded; a
 * failed load does nothing.
 */
package app.slider.sum;

import app.ui.ViewUtils;

import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;


    public UnityAdLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(final String placementId) {

        // The callback's placementId is not passed on; the placement and ad unit ids are read from
        // the activity's settings on each load.
        ViewUtils.showUnityInterstitial(activity, activity.settingsManager.getSettings().getUnityPlacementId(), activity.settingsManager.getSettings().getUnityAdUnitId(), activity.settingsManager);

    }

    @Override
    public void onUnityAdsFailedToLoad(final String placementId, final UnityAds.UnityAdsLoadError error,
                                       final String message) {
    }


}
