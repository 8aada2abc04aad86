/*
 * Receives native ads from a loader and places each ad's view in the detail screen that requested
 * it. It keeps the last loaded ad so that ad can be destroyed through the same loader when a new
 * one arrives. The container is chosen by the activity's type: frameCover for movies, castFrame
 * for series, castContainer for anime. Click and load-failure events are ignored.
 */
package app.ui;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;

import app.databinding.MovieDetailBinding;
import app.databinding.MovieDetailsBinding;
import app.databinding.ScreenDetailBinding;

public final class NativeAdViewListener extends MaxNativeAdListener {
    public final MaxNativeAdLoader nativeAdLoader;
    public final Activity activity;
    public final MovieDetailBinding movieBinding;
    public final ScreenDetailBinding serieBinding;
    public final MovieDetailsBinding animeBinding;
    /**
     * The only mutable state; it changes only when a non-null ad arrives.
     */
    private MaxAd loadedAd;

    public NativeAdViewListener(MaxNativeAdLoader maxNativeAdLoader,
                                Activity activity,
                                MovieDetailBinding movieBinding,
                                ScreenDetailBinding screenDetailBinding,
                                MovieDetailsBinding movieDetailsBinding) {
        super();
        this.nativeAdLoader = maxNativeAdLoader;
        this.activity = activity;
        this.movieBinding = movieBinding;
        this.serieBinding = screenDetailBinding;
        this.animeBinding = movieDetailsBinding;
    }
    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
    }

    /**
     * A failed load leaves the current ad and its view in place.
     */
    @Override
    public final void onNativeAdLoadFailed(String string, MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // The previously shown ad object is destroyed through the loader when a new one arrives,
        // and the new ad is kept while its maxNativeAdView is shown. A null ad skips this step.
        if (maxAd != null) {
            if (this.loadedAd != null) {
                this.nativeAdLoader.destroy(this.loadedAd);
            }
            this.loadedAd = maxAd;
        }
        // The old ad view is removed before the new one is added, so repeated loads leave a single
        // ad view in the container.
        Activity activity = this.activity;
        // For an activity of none of these types the view is not attached, though the ad is still
        // kept in loadedAd.
        if (activity instanceof MovieDetailsActivity) {
            MovieDetailBinding movieBinding = this.movieBinding;
            movieBinding.frameCover.removeAllViews();
            movieBinding.frameCover.addView(maxNativeAdView);
        } else if (activity instanceof SerieDetailsActivity) {
            ScreenDetailBinding serieBinding = this.serieBinding;
            serieBinding.castFrame.removeAllViews();
            serieBinding.castFrame.addView(maxNativeAdView);
        } else if (activity instanceof AnimeDetailsActivity) {
            MovieDetailsBinding animeBinding = this.animeBinding;
            animeBinding.castContainer.removeAllViews();
            animeBinding.castContainer.addView(maxNativeAdView);
        }
    }
}
