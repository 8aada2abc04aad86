/*
 * Handles the load result of a PAG interstitial requested for one episode card. A loaded ad is
 * stored on the adapter, given an InterstitialAdListener that carries the same episode, position
 * and flag, and shown on the adapter's context cast to Activity. When loading fails, or the
 * delivered ad is null, one of the card's three ad paths is picked at random and a new request
 * starts there, on another network or on this one again.
 */
package app.ui.handlers;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import episodes.Episode;

public final class InterstitialLoadListener implements PAGInterstitialAdLoadListener {
    public final Episode episode;
    public final int position;
    /**
     * Forwarded unchanged to each retry and to the interaction listener, which decide what follows
     * the ad.
     */
    public final boolean playAfter;
    public final SeriesScreenHost.SeriesScreenRef ref;

    public InterstitialLoadListener(final int position, final Episode episode,
                             final SeriesScreenHost.SeriesScreenRef animeRef, final boolean isDownload) {
        this.ref = animeRef;
        this.episode = episode;
        this.position = position;
        this.playAfter = isDownload ;
    }

    @Override
    public final void onAdLoaded(final PAGInterstitialAd pagInterstitialAd) {

        // Stored on the adapter before the null check, so the shared field always holds whatever
        // this load delivered.
        ref.host().interstitialAd = pagInterstitialAd;
        if (ref.host().interstitialAd != null) {
            ref.host().interstitialAd.setAdInteractionListener(new InterstitialAdListener(position, episode, ref, playAfter));
            ref.host().interstitialAd.show((Activity) ref.host().context);
        } else {
            // Math.random() lies in [0, 1), so random is an integer from 0 to 9: 0–3 (40%) go to
            // rewarded, 4–7 (40%) to Unity, and 8–9 (20%) start another interstitial load.
            final double randomValue = Math.random() * 10;
            final int random = (int) randomValue;
            if (random < 4) {
                ref.showRewardedAd(episode, position, playAfter);
            } else if (random < 8) {
                ref.showUnityAd(episode, position, playAfter);
            } else {
                ref.showInterstitialAd(episode, position, playAfter);
            }
            Log.e("InterstitialAds", "Tentativa de mostrar anúncio, mas o anúncio não foi carregado");
        }
    }

    @Override
    public final void onError(final int code, final String message) {
        // Same 0–9 draw with other cut points: 0–2 (30%) rewarded, 3–5 (30%) Unity, 6–9 (40%)
        // another interstitial.
        double randomValue = Math.random() * 10;
        int random = (int) randomValue;
        if (random < 3) {
            this.ref.showRewardedAd(this.episode, this.position, playAfter);
        } else if (random < 6) {
            this.ref.showUnityAd(this.episode, this.position, playAfter);
        } else {
            this.ref.showInterstitialAd(this.episode, this.position, playAfter);
        }
        androidx.concurrent.futures.a_2.r("Erro ao carregar o anúncio: ", message, "InterstitialAds");
    }
}
