/*
 * When a Unity Ads placement finishes loading, reads the current ad type and ad limit from
 * SettingsManager and passes them, with the activity, to ViewUtils.showUnityAd. Load failures are
 * ignored.
 */
package app.ui;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvobex.ui.manager.SettingsManager;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final Activity activity;
    public final SettingsManager settingsManager;
    public UnityAdLoadListener(AppCompatActivity activity, SettingsManager settingsManager) {
        this.activity = activity;
        this.settingsManager = settingsManager;
    }
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Settings are read when the load finishes, not when the listener is built, so later
        // changes are picked up; the placementId argument is not used.
        int adType = settingsManager.getSettings().getAdType();
        int adLimit = settingsManager.getSettings().getAdLimit();
        ViewUtils.showUnityAd(activity, adType, adLimit, settingsManager);
    }
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
