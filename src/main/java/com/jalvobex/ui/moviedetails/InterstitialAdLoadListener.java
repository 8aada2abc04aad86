/*
 * Handles the result of a Pangle interstitial load that
 * MovieDetailsActivity.showPangleInterstitial starts. A loaded ad is stored on the activity, given
 * an InterstitialAdListener that carries the same movie and showAfterAd flag, and shown at once. A
 * null ad or a load error instead picks a network at random and asks the activity to try again. In
 * that case playback or the download list starts only when a later network's listener runs it.
 */
package com.jalvobex.ui.moviedetails;

import android.util.Log;

import androidx.concurrent.futures.a_2;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import model.MediaItem2;

import app.slider.sum.InterstitialAdListener;

public final class InterstitialAdLoadListener implements PAGInterstitialAdLoadListener {
    public final MovieDetailsActivity activity;
    public final MediaItem2 movie;
    public final boolean showAfterAd;

    @Override
    public final void onAdLoaded(final PAGInterstitialAd pagInterstitialAd) {
        PAGInterstitialAd interstitialAd = (PAGInterstitialAd) pagInterstitialAd;
        int adFlag = MovieDetailsActivity.DEFAULT_FLAG;
        // Assigned before the null check, so a null result also clears any interstitial left on
        // the activity from an earlier load.
        this.activity.pangleInterstitial = interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setAdInteractionListener(new InterstitialAdListener(movie, this.activity, showAfterAd));
            this.activity.pangleInterstitial.show(this.activity);
        } else {
            // Math.random() times 10, truncated, gives 0 to 9. Values 0 to 3 go to the MAX
            // rewarded path, 4 to 7 go to Unity, and 8 or 9 retry Pangle. For example, 0.73
            // becomes 7 and picks Unity.
            int adType = (int) (Math.random() * 10.0);
            if (adType < 4) {
                this.activity.showRewardedAd(movie, showAfterAd);
            } else if (adType < 8) {
                this.activity.showUnityAd(movie, showAfterAd);
            } else {
                this.activity.showPangleInterstitial(movie, showAfterAd);
            }
            Log.e("InterstitialAds", "Tentativa de mostrar anúncio, mas o anúncio não foi carregado");
        }
    }

    @Override
    public final void onError(final int code, final String errorMsg) {
        // Uses the same 40/40/20 split as the null-ad branch. The retry starts before the error
        // message is logged.
        int adType = (int) (Math.random() * 10.0);

        if (adType < 4) {
            activity.showRewardedAd(movie, showAfterAd);
        } else if (adType < 8) {
            activity.showUnityAd(movie, showAfterAd);
        } else {
            activity.showPangleInterstitial(movie, showAfterAd);
        }

        a_2.r("Erro ao carregar o anúncio: ", errorMsg, "InterstitialAds");
    }

    public InterstitialAdLoadListener(MediaItem2 movie, MovieDetailsActivity activity, boolean showAfterAd) {
        this.showAfterAd = showAfterAd;
        this.movie = movie;
        this.activity = activity;
    }
}
