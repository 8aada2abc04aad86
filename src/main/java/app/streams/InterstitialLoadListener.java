/*
 * Handles the result of the PAG interstitial load started from a title tap. On success, it stores
 * the ad on the adapter, attaches an interaction listener carrying the title and key, and shows
 * the ad over the adapter's context cast to Activity. On an error, or when the loaded ad is null,
 * it draws 0–9 and moves to MAX (0–3), Unity (4–7) or PAG again (8–9).
 */
package app.streams;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import model.MediaItem2;

public final class InterstitialLoadListener implements PAGInterstitialAdLoadListener {
    public final CastDialogController.CastDialogHandler holder;
    public final MediaItem2 movie;
    public final String link;

    public InterstitialLoadListener(MediaItem2 movie, CastDialogController.CastDialogHandler holder, String str) {
        this.holder = holder;
        this.movie = movie;
        this.link = str;
    }

    @Override
    public void onError(int i, String anError) {
        // The split differs from showMaxRewardedAd: here MAX takes the low range and PAG the top
        // one.
        int randomAd = (int) (Math.random() * 10);
        if (randomAd < 4) {
            holder.showMaxRewardedAd(movie,link);
        } else if (randomAd < 8) {
            holder.showUnityAd(movie,link);
        } else {
            holder.showPagInterstitial(movie,link);
        }

        androidx.concurrent.futures.a_2.r("Erro ao carregar o anúncio: ", anError, "InterstitialAds");
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd pAGInterstitialAd) {
        holder.outerController().interstitialAd = pAGInterstitialAd;
        CastDialogController.CastDialogHandler cd = holder;
        MediaItem2 m = movie;
        // The ad is stored on the adapter before the null check, so a null result clears
        // interstitialAd.
        if (pAGInterstitialAd != null) {
            pAGInterstitialAd.setAdInteractionListener(new InterstitialAdListener(m,cd,link));
            holder.outerController().interstitialAd.show((Activity) holder.outerController().context);
        } else {
            int randomAd = (int) (Math.random() * 10);
            if (randomAd < 4) {
                holder.showMaxRewardedAd(m,link);
            } else if (randomAd < 8) {
                holder.showUnityAd(m,link);
            } else {
                holder.showPagInterstitial(m,link);
            }
            Log.e("InterstitialAds", "Tentativa de mostrar anúncio, mas o anúncio não foi carregado");
        }
    }
}
