/*
 * Reacts to an interstitial ad's events on the anime details screen. It opens the stream links for
 * the given details and media item once the ad is clicked or closed, and logs each event.
 */
package app.ui.handlers;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import model.AnimeDetailsModel;
import model.MediaItem2;

public final class InterstitialAdListener2 implements PAGInterstitialAdInteractionListener
{
    public final AnimeDetailsActivity activity;
    public final AnimeDetailsModel details;
    public final MediaItem2 viewModel;
    /**
     * Set on the first click or dismissal and never cleared, so this instance loads streams at
     * most once.
     */
    private boolean streamsLoaded;

    public InterstitialAdListener2(final AnimeDetailsModel details, final MediaItem2 viewModel, final AnimeDetailsActivity activity) {
        this.activity = activity;
        this.details = details;
        this.viewModel = viewModel;
    }

    @Override
    public void onAdClicked() {
        // A click or a dismissal, whichever comes first, calls loadStreamLinks once, so the user
        // reaches the streams either way.
        if (!this.streamsLoaded) {
            this.streamsLoaded = true;
            this.activity.loadStreamLinks(this.details, this.viewModel);
        }
        Log.d("InterstitialAds", "Usu\u00e1rio clicou no an\u00fancio");
    }

    @Override
    public void onAdDismissed() {
        if (!this.streamsLoaded) {
            this.streamsLoaded = true;
            this.activity.loadStreamLinks(this.details, this.viewModel);
        }
        Log.d("InterstitialAds", "An\u00fancio fechado");
    }

    @Override
    public void onAdShowed() {
        // Showing the ad only logs; the streams wait until the user clicks or closes it.
        Log.d("InterstitialAds", "An\u00fancio exibido");
    }
}
