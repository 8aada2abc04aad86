/* Stand-in for the Zenvovel ads SDK classes not in the tree: ads never fill. */
package com.zenvovel.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.models.Reward;

public class RewardedAd {
    public interface Listener {
        void onRewardedLoaded(RewardedAd ad);

        void onRewardedFailed(RewardedAd ad, AdError error);

        void onRewardedShown(RewardedAd ad);

        void onRewardedClicked(RewardedAd ad);

        void onRewardedCompleted(RewardedAd ad, Reward reward);

        void onRewardedDismissed(RewardedAd ad);
    }

    private Listener listener;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Reports no fill on the main thread to the listener set by then. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedFailed(this, new AdError());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /** Never loaded, so never shown. */
    public void showAd() {
    }
}
