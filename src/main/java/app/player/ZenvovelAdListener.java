package app.player;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

import app.player.AdPlayerHost.AdPlayerItem;
import episodes.Episode;

/**
 * Zenvovel interstitial listener. The episode plays only once the ad is dismissed.
 */
public final class ZenvovelAdListener implements InterstitialAd.Listener {

    public final AdPlayerItem holder;

    public final Context context;

    public final Episode episode;

    public final int position;

    public final InterstitialAd interstitialAd;

    private boolean dismissed;

    public ZenvovelAdListener(AdPlayerItem adPlayerItem, Context context, Episode episode, int i, InterstitialAd interstitialAd) {
        this.holder = adPlayerItem;
        this.context = context;
        this.episode = episode;
        this.position = i;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        // The episode starts before loadAd is called again on this interstitial. A load that
        // completes after dismissal is not shown by onInterstitialLoaded.
        this.dismissed = true;
        this.holder.playEpisode(this.episode, this.position, this.context);
        this.interstitialAd.loadAd();
    }

    @Override
    public final void onInterstitialFailed(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        Toast.makeText(this.context, "onInterstitialFailed" + adError, Toast.LENGTH_SHORT).show();
        if (!this.dismissed) {
            this.dismissed = true;
            this.holder.playEpisode(this.episode, this.position, this.context);
        }
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        // The ad is shown as soon as it loads, unless it was already dismissed once, so a loadAd
        // call before dismissal is enough to bring it on screen.
        if (!this.dismissed) {
            this.interstitialAd.showAd();
        }
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
