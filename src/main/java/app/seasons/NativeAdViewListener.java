/*
 * Places an AppLovin MAX native ad into the castFrame container of the series details screen when
 * it loads, and hides that container when loading fails. One ad is kept at a time through the
 * activity's currentAd field: the previous ad is destroyed via nativeAdLoader before the new one
 * is stored.
 */
package app.seasons;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;

public final class NativeAdViewListener extends MaxNativeAdListener {
	public final SerieDetailsActivity activity;

	public NativeAdViewListener(SerieDetailsActivity serieDetailsActivity) {
		this.activity = serieDetailsActivity;
	}

	@Override
	public final void onNativeAdClicked(MaxAd maxAd) {

    }

	@Override
	public final void onNativeAdLoadFailed(String str, MaxError maxError) {
		this.activity.binding.castFrame.setVisibility(View.GONE);
	}

	@Override
	public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
		SerieDetailsActivity serieDetailsActivity = this.activity;
		MaxAd maxAd2 = serieDetailsActivity.currentAd;
		if (maxAd2 != null) {
			// The old ad is destroyed before currentAd is replaced, because once the reference is
			// overwritten it can no longer be passed to destroy.
			serieDetailsActivity.nativeAdLoader.destroy(maxAd2);
		}
		serieDetailsActivity.currentAd = maxAd;
		// Clearing the frame first leaves only the new ad view inside it.
		serieDetailsActivity.binding.castFrame.removeAllViews();
		serieDetailsActivity.binding.castFrame.addView(maxNativeAdView);
		serieDetailsActivity.binding.castFrame.setVisibility(View.VISIBLE);
	}
}
