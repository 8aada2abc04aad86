/* Stand-in for the AppLovin MAX SDK (not served): ads never fill. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Reports no fill on the main thread to the listener set by then, as the SDK does when no network has an ad. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL);
            }
        });
    }

    /**
     * Always false here; the real SDK gives true once an ad has loaded.
     */
    public boolean isReady() {
        return false;
    }

    /** Never ready, so never shown. */
    public void showAd() {
    }
}
