/*
 * Reacts to an interstitial ad's events by running one follow-up action for the movie. The action
 * plays the movie when showAfterAd is true and otherwise shows its downloads list. Dismissal and
 * click share the actionDone flag, so whichever comes first runs the action and the other only
 * logs.
 */
package app.slider.sum;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import model.MediaItem2;

public final class InterstitialAdListener implements PAGInterstitialAdInteractionListener {
    public final MovieDetailsActivity activity;
    public final boolean showAfterAd;
    private final MediaItem2 movie;
    /**
     * Set by the first dismiss or click and never reset, so this listener runs the action at most
     * once in its lifetime.
     */
    private boolean actionDone = false;

    public InterstitialAdListener(MediaItem2 movie, MovieDetailsActivity activity, boolean showAfterAd) {
        this.activity = activity;
        this.showAfterAd = showAfterAd;
        this.movie = movie;

    }


    @Override
    public void onAdDismissed() {
        if (!actionDone) {
            actionDone = true;
            if (showAfterAd) {
                activity.playMovie(movie);
            } else {
                activity.showDownloadsList(movie);
            }
        }
        // Logged on every dismissal, even when a click already ran the action.
        Log.d("InterstitialAds", "Anúncio fechado");
    }

    @Override
    public void onAdShowed() {
        Log.d("InterstitialAds", "Anúncio exibido");
    }

    @Override
    public void onAdClicked() {
        // A click runs the same action as dismissal. If the ad is dismissed afterwards, the action
        // does not run again.
        if (!actionDone) {
            actionDone = true;
            if (showAfterAd) {
                activity.playMovie(movie);
            } else {
                activity.showDownloadsList(movie);
            }
        }
        Log.d("InterstitialAds", "Usuário clicou no anúncio");

    }
}
