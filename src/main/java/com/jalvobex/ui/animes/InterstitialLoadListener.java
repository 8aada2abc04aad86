/*
 * Receives the Pangle interstitial load result for one anime. A loaded ad is stored on the
 * activity, given an InterstitialAdListener2 and shown. A null ad or a load error picks another
 * network at random: rewarded, Unity, or another Pangle load.
 */
package com.jalvobex.ui.animes;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import app.ui.handlers.InterstitialAdListener2;

import model.AnimeDetailsModel;
import model.MediaItem2;

public final class InterstitialLoadListener implements PAGInterstitialAdLoadListener {
    public final AnimeDetailsActivity activity;
    public final AnimeDetailsModel anime;
    public final MediaItem2 movie;

    public InterstitialLoadListener(AnimeDetailsModel animeDetail, MediaItem2 movie, AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
        this.anime = animeDetail;
        this.movie = movie;
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
    public final void onAdLoaded(PAGInterstitialAd ad) {

            // Stored even when null, so pangleInterstitialAd always holds the latest load result.
            activity.pangleInterstitialAd = ad;

            if (ad != null) {
                // The interaction listener is attached before show is called.
                ad.setAdInteractionListener(new InterstitialAdListener2(anime, movie, activity));

                // Exibe o anúncio
                activity.pangleInterstitialAd.show(activity);
            } else {
                // Caso não consiga mostrar o anúncio
                int randomNumber = (int) (Math.random() * 10); // Gera número de 0 a 9
                if (randomNumber < 4) {
                    activity.showRewardedAd(anime, movie); // 40%
                } else if (randomNumber < 8) {
                    activity.showUnityAd(anime, movie);  // 40%
                } else {
                    activity.loadInterstitialAd(anime, movie);  // 20%
                }
                Log.e("InterstitialAds", "Tentativa de mostrar anúncio, mas o anúncio não foi carregado");
            }
    }

    @Override // com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
    public final void onError(int p0, String p1) {

        // Same 0 to 9 roll as elsewhere, but here 0 to 3 goes to rewarded; for example 0.83 gives
        // 8 and loads Pangle again.
        int randomNumber = (int) (Math.random() * 10); // Gera número de 0 a 9
        if (randomNumber < 4) {
            activity.showRewardedAd(anime, movie); // 40%
        } else if (randomNumber < 8) {
            activity.showUnityAd(anime, movie);  // 40%
        } else {
            activity.loadInterstitialAd(anime, movie);  // 20%
        }

        Log.e("InterstitialAds", "Erro ao carregar o anúncio: " + p1);
    }
}
