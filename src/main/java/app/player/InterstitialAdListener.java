package app.player;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

import model.MediaItem2;

/**
 * Zenvovel interstitial callbacks for one list item. The ad is shown as soon as it loads, and the
 * item opens after the user closes it, or at once if the ad fails to load.
 */
public final class InterstitialAdListener implements InterstitialAd.Listener
{
    public final MoviesListAdapter.MovieHolder parent;
    public final MediaItem2 item;
    public final InterstitialAd interstitialAd;
    private boolean dismissed;

    public InterstitialAdListener(final MoviesListAdapter.MovieHolder movieHolder, final MediaItem2 mediaItem2, final InterstitialAd interstitialAd) {
        this.parent = movieHolder;
        this.item = mediaItem2;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onInterstitialClicked(@NonNull final InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull final InterstitialAd interstitialAd) {
        // The item opens here, or below when the first load fails.
        MoviesListAdapter.startMovie(this.parent.adapter, this.item);
        this.dismissed = true;
        // Reloads the same ad object so a later tap has an ad ready.
        this.interstitialAd.loadAd();
    }

    @Override
    public final void onInterstitialFailed(@NonNull final InterstitialAd interstitialAd, @NonNull final AdError adError) {
        Toast.makeText(this.parent.adapter.context, "onInterstitialFailed" + adError, Toast.LENGTH_SHORT).show();
        if (!this.dismissed) {
            MoviesListAdapter.startMovie(this.parent.adapter, this.item);
        }
    }

    @Override
    public final void onInterstitialLoaded(@NonNull final InterstitialAd interstitialAd) {
        if (!this.dismissed) {
            this.interstitialAd.showAd();
        }
    }

    @Override
    public final void onInterstitialShown(@NonNull final InterstitialAd interstitialAd) {
    }
}
