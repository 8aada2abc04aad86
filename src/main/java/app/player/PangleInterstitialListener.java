/*
 * Links Pangle interstitial events to movie playback. The started flag makes a click followed by a
 * dismissal call playMovie only once, and each event writes a debug log line.
 */
package app.player;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

import model.MediaItem2;

/**
 * The first click or dismissal hands the item to the owner. Showing the ad only logs.
 */
public final class PangleInterstitialListener implements PAGInterstitialAdInteractionListener {

    public final PlayerMoviesAdapter.MovieViewHolder owner;
    public final MediaItem2 item;
    /**
     * Set by the first click or dismissal; any later event only logs.
     */
    private boolean started;

    @Override
    public final void onAdClicked() {
        if (!started) {
            started = true;
            owner.playMovie(item);
        }
        Log.d("InterstitialAds", "Usuário clicou no anúncio");
    }

    @Override
    public final void onAdDismissed() {
        if (!started) {
            started = true;
            owner.playMovie(item);
        }
        Log.d("InterstitialAds", "Anúncio fechado");
    }

    @Override
    public final void onAdShowed() {
        Log.d("InterstitialAds", "Anúncio exibido");
    }

    /**
     * Each shown ad needs a new listener, because started is never reset.
     */
    public PangleInterstitialListener(PlayerMoviesAdapter.MovieViewHolder owner, MediaItem2 item) {
        this.owner = owner;
        this.item = item;
    }
}
