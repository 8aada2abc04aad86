/*
 * Shows a Unity interstitial as soon as a Unity ad finishes loading, reading the placement and
 * option from the activity's settings. A failed load is ignored, so nothing is shown and no retry
 * happens.
 */
package app.seasons;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.ui.ViewUtils;

public final class SerieDetailsAdLoadListener implements IUnityAdsLoadListener {
    public final SerieDetailsActivity activity;

    public SerieDetailsAdLoadListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        SerieDetailsActivity activity = this.activity;
        // The placementId that loaded is not used; the interstitial placement is read from the
        // settings at this moment instead.
        ViewUtils.showUnityInterstitial(activity, activity.settingsManager.getSettings().getUnityInterstitialPlacement(), activity.settingsManager.getSettings().getUnityInterstitialOption(), activity.settingsManager);
    }
}
