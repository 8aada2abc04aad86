package app.player;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

import model.MediaItem2;

/**
 * Zenvovel interstitial callbacks for one list item. The ad is shown as soon as it loads, and the
 * item opens only after the user closes it.
 */
public final class InterstitialAdListener implements InterstitialAd.Listener
{
    public final MoviesListAdapter.MovieHolder parent;
    public final MediaItem2 item;
    public final InterstitialAd interstitialAd;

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
        // The item opens here and nowhere else. A failed load only shows the toast below and never
        // opens it.
        MoviesListAdapter.startMovie(this.parent.adapter, this.item);
        // Reloads the same ad object so a later tap has an ad ready.
        this.interstitialAd.loadAd();
    }

    @Override
    public final void onInterstitialFailed(@NonNull final InterstitialAd interstitialAd, @NonNull final AdError adError) {
        Toast.makeText(this.parent.adapter.context, "onInterstitialFailed" + adError, 0).show();
    }

    @Override
    public final void onInterstitialLoaded(@NonNull final InterstitialAd interstitialAd) {
        this.interstitialAd.showAd();
    }

    @Override
    public final void onInterstitialShown(@NonNull final InterstitialAd interstitialAd) {
    }
}
