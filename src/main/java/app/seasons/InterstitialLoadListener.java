/*
 * Handles the result of a Pangle interstitial request made by
 * EpisodeViewHolder.loadInterstitialAd. A loaded ad is stored on the adapter, given an
 * InterstitialAdListener that carries the same episode, position and stream flag, and shown on the
 * hosting activity. A null ad or a load error falls back to another network on a 0 to 9 roll: 0 to
 * 3 retry the AppLovin rewarded ad, 4 to 7 load Unity, and 8 or 9 request another interstitial.
 */
package app.seasons;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import episodes.Episode;

public final class InterstitialLoadListener
implements PAGInterstitialAdLoadListener {
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;
    public final Episode episode;
    public final int position;
    public final boolean isStream;

    @Override
    public final void onAdLoaded(PAGInterstitialAd ad) {
        EpisodeAdapter.EpisodeViewHolder holder = this.viewHolder;
        EpisodeAdapter adapter = holder.getAdapter();
        // The ad is stored before the null check, so a null result also clears any earlier
        // interstitial on the adapter.
        adapter.interstitialAd = ad;
        Episode selectedEpisode = this.episode;
        int selectedPosition = this.position;
        boolean stream = this.isStream;
        if (ad != null) {
            ad.setAdInteractionListener(new InterstitialAdListener(selectedPosition, selectedEpisode, holder, stream));
            // Showing needs the adapter's context to be an Activity.
            adapter.interstitialAd.show((Activity) adapter.context);
        } else {
            // Falls back to another ad network picked at random
            int choice = (int) (Math.random() * 10.0);
            if (choice < 4) {
                holder.showRewardedAd(selectedEpisode, selectedPosition, stream);
            } else if (choice < 8) {
                holder.loadUnityRewardedAd(selectedEpisode, selectedPosition, stream);
            } else {
                holder.loadInterstitialAd(selectedEpisode, selectedPosition, stream);
            }
            Log.e("InterstitialAds", "Tentativa de mostrar anúncio, mas o anúncio não foi carregado");
        }
    }

    @Override
    public final void onError(int code, String message) {
        // For example, Math.random 0.35 gives 3, which retries the rewarded ad. Because every
        // branch can start a new request, failures can chain across networks indefinitely.
        int choice = (int) (Math.random() * 10.0);
        boolean stream = this.isStream;
        int selectedPosition = this.position;
        Episode selectedEpisode = this.episode;
        EpisodeAdapter.EpisodeViewHolder holder = this.viewHolder;
        if (choice < 4) {
            holder.showRewardedAd(selectedEpisode, selectedPosition, stream);
        } else if (choice < 8) {
            holder.loadUnityRewardedAd(selectedEpisode, selectedPosition, stream);
        } else {
            holder.loadInterstitialAd(selectedEpisode, selectedPosition, stream);
        }
        androidx.concurrent.futures.a_2.r("Erro ao carregar o anúncio: ", message, "InterstitialAds");
    }

    /**
     * The holder is kept so each fallback call goes back through the same row's ad methods.
     */
    public InterstitialLoadListener(int position, Episode episode, EpisodeAdapter.EpisodeViewHolder episodeViewHolder, boolean isStream) {
        this.viewHolder = episodeViewHolder;
        this.episode = episode;
        this.position = position;
        this.isStream = isStream;
    }
}
