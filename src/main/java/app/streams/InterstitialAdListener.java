/*
 * Starts playback of one episode after an interstitial ad, on whichever of the ad's click or
 * dismiss callbacks arrives first. The category string chooses which host handler runs: "anime",
 * "movie" or "serie". The playbackStarted flag, shared by both callbacks, stops the second one
 * from starting playback again. Showing the ad only logs.
 */
package app.streams;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import model.MediaItem2;

public final class InterstitialAdListener implements PAGInterstitialAdInteractionListener {
    /**
     * Must be "anime", "movie" or "serie"; any other value makes the first click or dismiss throw
     * IllegalStateException.
     */
    public final String category;
public final MediaItem2 episode;

    public final CastDialogController.CastDialogHandler host;

    /**
     * Set before the handler is called, so a call that then throws still leaves it true, and later
     * callbacks only log.
     */
    private boolean playbackStarted;

    public void onAdClicked() {
        String category = this.category;
        int index = -1;
        // Maps the category to 0, 1 or 2; for example "movie" gives 1, which runs onMovieClicked.
        // An unmatched string leaves -1, which the default case below rejects if playback has not
        // yet started.
        switch (category) {
            case "anime":
                index = 0;
                break;
            case "movie":
                index = 1;
                break;
            case "serie":
                index = 2;
                break;
        }

        // A click starts playback the same way a dismissal does, whichever comes first.
        if (playbackStarted) {
            Log.d("InterstitialAds", "Usuário clicou no anúncio");
            return;
        }
        playbackStarted = true;
        MediaItem2 item = this.episode;
        CastDialogController.CastDialogHandler host = this.host;
        switch (index) {
            case 0:
                CastDialogController.CastDialogHandler.onAnimeClicked(host,item);
                break;
            case 1:
                CastDialogController.CastDialogHandler.onMovieClicked(host,item);
                break;
            case 2:
                CastDialogController.CastDialogHandler.onSerieClicked(host,item);
            break;
            default:
                throw new IllegalStateException("Unexpected value: " + this.category);
        }

        Log.d("InterstitialAds", "Usuário clicou no anúncio");
    }

    public void onAdDismissed() {
        String category = this.category;
        int index = -1;
        switch (category) {
            case "anime":
                index = 0;
                break;
            case "movie":
                index = 1;
                break;
            case "serie":
                index = 2;
                break;
        }

        // A dismissal after a click, or a second dismissal, only logs.
        if (playbackStarted) {
            Log.d("InterstitialAds", "Anúncio fechado");
            return;
        }
        playbackStarted = true;
        MediaItem2 episode = this.episode;
        CastDialogController.CastDialogHandler host = this.host;
        switch (index) {
            case 0:
                CastDialogController.CastDialogHandler.onAnimeClicked(host,episode);
                break;
            case 1:
                CastDialogController.CastDialogHandler.onMovieClicked(host,episode);
                break;
            case 2:
                CastDialogController.CastDialogHandler.onSerieClicked(host,episode);
            break;
            default:
                throw new IllegalStateException("Unexpected value: " + this.category);
        }

        Log.d("InterstitialAds", "Anúncio fechado");
    }

    public void onAdShowed() {
        Log.d("InterstitialAds", "Anúncio exibido");
    }

    public InterstitialAdListener(MediaItem2 episode, CastDialogController.CastDialogHandler host, String category) {
        this.host = host;
            this.category = category;
            this.episode = episode;
    }
}
