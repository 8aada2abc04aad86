/*
 * Each listener carries one episode, its list position and a context from the tapped row. Once the
 * AppLovin interstitial has closed or failed to show, it passes them to the holder's playEpisode
 * and then calls loadAd on the adapter's shared interstitialAd. The load and click callbacks leave
 * playback alone, so a failed load by itself never starts the episode.
 */
package app.player;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import episodes.Episode;

/**
 * AppLovin listener that starts the chosen episode when the interstitial closes or fails to
 * display. The other callbacks do nothing.
 */
public final class AdListener implements MaxAdListener {

    public final AdPlayerHost.AdPlayerItem holder;

    public final Episode episode;

    public final int position;

    public final Context context;

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        this.holder.playEpisode(this.episode, this.position, this.context);
        AdPlayerHost adPlayerHost = this.holder.adapter;
        adPlayerHost.interstitialAd.loadAd();
    }

    /**
     * The position comes first in the arguments and the holder comes last, which is not the field
     * order.
     */
    public AdListener(int i, Context context, Episode episode, AdPlayerHost.AdPlayerItem adPlayerItem) {
        this.position = i;
        this.context = context;
        this.episode = episode;
        this.holder = adPlayerItem;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        this.holder.playEpisode(this.episode, this.position, this.context);
        // The adapter's interstitialAd is read only after playEpisode returns, so it must already
        // be set by then.
        this.holder.adapter.interstitialAd.loadAd();
    }
}
