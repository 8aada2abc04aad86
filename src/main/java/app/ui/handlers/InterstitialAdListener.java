/*
 * Continues to an episode after an interstitial ad: whichever of a click or a dismiss arrives
 * first either plays the episode at index or opens its stream list, as closeFirst decides. The
 * started flag keeps the later callback from continuing again, and showing the ad only logs.
 */
package app.ui.handlers;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

import episodes.Episode;

/**
 * Shows an interstitial before an episode; whichever of click or dismiss comes first continues into
 * the episode, which is opened only once.
 */
public final class InterstitialAdListener implements PAGInterstitialAdInteractionListener {
    public final SeriesScreenHost.SeriesScreenRef listener;
    public final boolean closeFirst;
    public final Episode item;
    public final int index;
    /**
     * Starts false and is never reset, so one instance serves a single ad showing; after the first
     * continuation, neither callback continues again.
     */
    private boolean started;

    @Override
    public final void onAdClicked() {
        SeriesScreenHost.SeriesScreenRef seriesCallback = this.listener;
        boolean flag = this.closeFirst;
        Episode episodeItem = this.item;
        // A click followed by the dismiss runs only the click's continuation; the dismiss then
        // just logs.
        if (!started) {
            started = true;
            // true plays the episode at index; false opens the episode's stream list through the
            // outer host.
            if (flag) {
                seriesCallback.playEpisode(episodeItem, index);
            } else {
                SeriesScreenHost.showStreams(seriesCallback.outer, episodeItem);
            }
        }
        Log.d("InterstitialAds", "Usuário clicou no anúncio");
    }

    @Override
    public final void onAdDismissed() {
        SeriesScreenHost.SeriesScreenRef seriesCallback = this.listener;
        boolean flag = this.closeFirst;
        Episode episodeItem = this.item;
        if (!started) {
            started = true;
            if (flag) {
                seriesCallback.playEpisode(episodeItem, index);
            } else {
                SeriesScreenHost.showStreams(seriesCallback.outer, episodeItem);
            }
        }
        Log.d("InterstitialAds", "Anúncio fechado");
    }

    @Override
    public final void onAdShowed() {
        Log.d("InterstitialAds", "Anúncio exibido");
    }

    public InterstitialAdListener(int index, Episode item, SeriesScreenHost.SeriesScreenRef listener, boolean z) {
        this.listener = listener;
        this.closeFirst = z;
        this.item = item;
        this.index = index;
    }
}
