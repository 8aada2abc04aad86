package app.player;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

import model.MediaItem2;

/**
 * Shows the interstitial as soon as it first loads, and hands the item to the owner when it is
 * dismissed.
 */
public final class ZenvovelInterstitialListener implements InterstitialAd.Listener {

    public final PlayerMoviesAdapter.MovieViewHolder owner;
    public final MediaItem2 item;
    public final InterstitialAd interstitial;
    private boolean handedOn;

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        handedOn = true;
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
        // On failure it shows a toast with the error, and hands the item on if not done yet.
        if (!handedOn) {
            handedOn = true;
            owner.playMovie(item);
        }
        Toast.makeText(
                owner.adapter.context,
                "onInterstitialFailed" + adError,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        if (!handedOn) {
            interstitial.showAd();
        }
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
