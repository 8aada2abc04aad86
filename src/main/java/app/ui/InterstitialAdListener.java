/*
 * Handles one interstitial ad's lifecycle: it shows the ad as soon as it loads, resets the shared
 * ViewUtils.adCounter to zero when the ad is dismissed, and shows a toast with the error when
 * loading fails. Click and shown events are ignored. It holds the activity for the toast and the
 * ad to show.
 */
package app.ui;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

public final class InterstitialAdListener implements InterstitialAd.Listener {
    public final Activity activity;
    public final InterstitialAd interstitialAd;

    public InterstitialAdListener(Activity activity, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        // Calls showAd on the instance stored at construction, not on the ad argument passed to
        // this callback.
        interstitialAd.showAd();
    }


    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd ad) {
    }


    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        ViewUtils.adCounter = 0;
    }

    @Override
    public void onInterstitialFailed(@NonNull InterstitialAd ad, @NonNull AdError error) {
        // The toast text is the fixed prefix followed by the error's string form.
        Toast.makeText(activity, "onInterstitialFailed" + error, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onInterstitialShown(@NonNull InterstitialAd ad) {
    }
}
