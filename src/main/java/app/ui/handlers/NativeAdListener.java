/*
 * Puts each loaded native ad view into the activity's similarContainer, keeps activity.currentAd
 * pointing at the ad on display, and hides the container when a load fails; clicks are ignored.
 */
package app.ui.handlers;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.jalvobex.ui.animes.AnimeDetailsActivity;

public final class NativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public NativeAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // Release the previously shown ad before replacing it.
        if (activity.currentAd != null) {
            activity.nativeAdLoader.destroy(activity.currentAd);
        }
        // Storing the new ad here lets the next load destroy it.
        activity.currentAd = maxAd;
        // The container is cleared first, so it holds only the newest ad view.
        activity.binding.similarContainer.removeAllViews();
        activity.binding.similarContainer.addView(maxNativeAdView);
        activity.binding.similarContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError maxError) {
        activity.binding.similarContainer.setVisibility(View.GONE);
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
    }
}
