package app.player;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

import model.MediaItem2;

/**
 * Shows the interstitial as soon as it loads, and hands the item to the owner when it is
 * dismissed.
 */
public final class ZenvovelInterstitialListener implements InterstitialAd.Listener {

    public final PlayerMoviesAdapter.MovieViewHolder owner;
    public final MediaItem2 item;
    public final InterstitialAd interstitial;

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        owner.playMovie(item);
        // The same interstitial loads again after the item is handed on.
        interstitial.loadAd();
    }

    public ZenvovelInterstitialListener(PlayerMoviesAdapter.MovieViewHolder owner, MediaItem2 item, InterstitialAd interstitial) {
        this.owner = owner;
        this.item = item;
        this.interstitial = interstitial;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public final void onInterstitialFailed(@NonNull InterstitialAd interstitialAd, @NonNull AdError adError) {
        // On failure it only shows a toast with the error, and the item is not handed on.
        Toast.makeText(
                owner.adapter.context,
                "onInterstitialFailed" + adError,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        interstitial.showAd();
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
