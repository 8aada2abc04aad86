/*
 * Links an interstitial ad's callbacks to episode playback. A click always starts playback and
 * sets playbackStarted; a dismiss starts it only while the flag is still false, so a dismiss after
 * a click only logs. The retryOnDismiss flag picks which of two start paths both callbacks use.
 */
package app.seasons;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

import episodes.Episode;

/**
 * Listener for an interstitial ad shown before playback. Clicking or closing the ad starts
 * playback, at most once.
 */
public final class InterstitialAdListener implements PAGInterstitialAdInteractionListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    /**
     * True plays the source at index through the holder's playSource; false hands the whole
     * episode to the adapter's playEpisode.
     */
    public final boolean retryOnDismiss;
    public final Episode episode;
    public final int index;
    /**
     * Written only by onAdClicked and read only by onAdDismissed.
     */
    private boolean playbackStarted;

    @Override
    public final void onAdClicked() {
        // Set before playback starts, so the dismiss that follows a click already sees it.
        this.playbackStarted = true;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        if (this.retryOnDismiss) {
            episodeViewHolder.playSource(this.episode, this.index);
        } else {
            EpisodeAdapter.playEpisode(episodeViewHolder.adapter, this.episode);
        }
        Log.d("InterstitialAds", "Usuário clicou no anúncio");
    }

    @Override
    public final void onAdDismissed() {
        if (this.playbackStarted) {
            Log.d("InterstitialAds", "Anúncio fechado");
            return;
        }
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        if (this.retryOnDismiss) {
            episodeViewHolder.playSource(this.episode, this.index);
        } else {
            EpisodeAdapter.playEpisode(episodeViewHolder.adapter, this.episode);
        }
        Log.d("InterstitialAds", "Anúncio fechado");
    }

    @Override
    public final void onAdShowed() {
        Log.d("InterstitialAds", "Anúncio exibido");
    }

    /**
     * Parameters come in a different order from the fields: index first, then episode, holder and
     * the path flag.
     */
    public InterstitialAdListener(int i, Episode episode2, EpisodeAdapter.EpisodeViewHolder episodeViewHolder, boolean z) {
        this.holder = episodeViewHolder;
        this.retryOnDismiss = z;
        this.episode = episode2;
        this.index = i;
    }
}
