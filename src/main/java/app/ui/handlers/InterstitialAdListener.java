package app.ui.handlers;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

import episodes.Episode;

/**
 * Shows an interstitial before an episode; both click and dismiss continue into the episode, so a
 * click followed by a dismiss may open it twice.
 */
public final class InterstitialAdListener implements PAGInterstitialAdInteractionListener {
    public final SeriesScreenHost.SeriesScreenRef listener;
    public final boolean closeFirst;
    public final Episode item;
    public final int index;

    @Override
    public final void onAdClicked() {
        SeriesScreenHost.SeriesScreenRef seriesCallback = this.listener;
        boolean flag = this.closeFirst;
        Episode episodeItem = this.item;
        // closeFirst selects openEpisode with the index; otherwise the episode starts directly on
        // the outer host.
        if (flag) {
            seriesCallback.playEpisode(episodeItem, index);
        } else {
            SeriesScreenHost.showStreams(seriesCallback.outer, episodeItem);
        }
        Log.d("InterstitialAds", "Usuário clicou no anúncio");
    }

    @Override
    public final void onAdDismissed() {
        SeriesScreenHost.SeriesScreenRef seriesCallback = this.listener;
        boolean flag = this.closeFirst;
        Episode episodeItem = this.item;
        if (flag) {
            seriesCallback.playEpisode(episodeItem, index);
        } else {
            SeriesScreenHost.showStreams(seriesCallback.outer, episodeItem);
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
