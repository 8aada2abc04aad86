package app.player.listeners;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

import model.MediaItem2;

/**
 * Interstitial that shows itself once loaded and resumes playback when dismissed.
 */
public final class PlayerInterstitialListener implements InterstitialAd.Listener {

    public final InterstitialAd ad;
    public final EasyPlexMainPlayer player;
    public final MediaItem2 episode;
    private boolean dismissed;

    public PlayerInterstitialListener(EasyPlexMainPlayer player, MediaItem2 episode, InterstitialAd ad){
        this.player = player;
        this.episode = episode;
        this.ad = ad;
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        // Playback resumes on dismissal; a failed first load also calls prepareMovie.
        EasyPlexMainPlayer.prepareMovie(player, this.episode);

        // Loading again after dismissal triggers onInterstitialLoaded, which no longer shows the
        // ad once it was dismissed.
        dismissed = true;
        ad.loadAd();
    }


    @Override
    public void onInterstitialFailed(@NonNull InterstitialAd interstitialAd, @NonNull AdError error) {
        String error1 = "onInterstitialFailed" + error;
        Toast.makeText(player, error1, Toast.LENGTH_SHORT).show();
        if (!dismissed) {
            EasyPlexMainPlayer.prepareMovie(player, this.episode);
        }
    }


    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        // Shown as soon as it loads, until the ad has been dismissed once.
        if (!dismissed) {
            ad.showAd(); // Mostra o anúncio quando carregado
        }
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}
