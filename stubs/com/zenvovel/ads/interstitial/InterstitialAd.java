/* Stand-in for the Zenvovel ads SDK classes not in the tree: ads never fill. */
package com.zenvovel.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvovel.ads.AdError;

public class InterstitialAd {
    public interface Listener {
        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialFailed(InterstitialAd ad, AdError error);

        void onInterstitialShown(InterstitialAd ad);

        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);
    }

    private Listener listener;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Reports no fill on the main thread to the listener set by then. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialFailed(this, new AdError());
            }
        });
    }

    /** Never loaded, so never shown. */
    public void showAd() {
    }
}
