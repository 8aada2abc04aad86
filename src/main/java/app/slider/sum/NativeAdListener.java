/*
 * Puts a loaded native ad into the activity's cover frame and hides the frame when loading fails.
 * The activity holds only one native ad: the loader destroys the previous ad before the new one is
 * stored.
 */
package app.slider.sum;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

public final class NativeAdListener extends MaxNativeAdListener {
    public final MovieDetailsActivity activity;

    public NativeAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        if (activity.nativeAd != null) {
            // Frees the ad being replaced, so the activity keeps only the newest one.
            activity.nativeAdLoader.destroy(activity.nativeAd);
        }
        activity.nativeAd = ad;
        // Clears the old ad view first so the frame holds just the new one.
        activity.binding.frameCover.removeAllViews();
        activity.binding.frameCover.addView(nativeAdView);
        activity.binding.frameCover.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
        activity.binding.frameCover.setVisibility(View.GONE);
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }
}
