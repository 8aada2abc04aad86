/*
 * Listens to an interstitial ad from the bytedance PAG SDK and resumes stream loading for the
 * stored item once the user clicks or closes the ad. The resumed flag makes resumeStreamLoading
 * run at most once per listener, whichever of those two events arrives first. Every other step
 * only logs.
 */
package app.stream.dialogs;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import model.AnimeDetailsModel;

/**
 * Monitora a exibição do anúncio.
 *
 */
public final class InterstitialAdListener implements PAGInterstitialAdInteractionListener {

    // region Instance Variables

    public final AnimeEntryAdapter owner;
    public final AnimeDetailsModel item;
    /**
     * Starts false, is set by the first click or dismissal, and is never cleared, so a reused
     * listener never resumes loading again.
     */
    private boolean resumed;

    // endregion

    public InterstitialAdListener(final AnimeEntryAdapter owner, final AnimeDetailsModel item) {
        this.owner = owner;
        this.item = item;
    }

    // region PAGInterstitialAdInteractionListener Implementation

    @Override
    public void onAdShowed() {
        // Showing the ad only logs, and loading waits for a click or a dismissal.
        Log.d("InterstitialAds", "An\u00c3\u00bancio exibido");
    }

    @Override
    public void onAdClicked() {
        // A click or a later dismissal, whichever comes first, resumes loading once.
        if (!resumed) {
            resumed = true;
            owner.resumeStreamLoading(item);
        }
        Log.d("InterstitialAds", "Usu\u00c3\u00a1rio clicou no an\u00c3\u00bancio");
    }

    @Override
    public void onAdDismissed() {
        // After a click has already resumed loading, the later dismissal only logs.
        if (!resumed) {
            resumed = true;
            owner.resumeStreamLoading(item);
        }
        Log.d("InterstitialAds", "An\u00c3\u00bancio fechado");
    }

    // endregion

}
