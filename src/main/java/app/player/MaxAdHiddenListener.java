/*
 * Reacts to an AppLovin MAX interstitial for one movie row. Only onAdHidden acts: it opens the
 * row's item through MoviesListAdapter.startMovie and then loads the adapter's shared
 * interstitialAd again. All other callbacks are empty, so a failed load or display does not open
 * the item through this listener.
 */
package app.player;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import model.MediaItem2;

public final class MaxAdHiddenListener implements MaxAdListener
{
    public final MoviesListAdapter.MovieHolder parent;
    public final MediaItem2 item;

    public MaxAdHiddenListener(final MoviesListAdapter.MovieHolder movieHolder, final MediaItem2 mediaItem2) {
        this.parent = movieHolder;
        this.item = mediaItem2;
    }

    @Override
    public final void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(final MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(final MaxAd maxAd) {
        MoviesListAdapter.MovieHolder parent = this.parent;
        // The item opens first, and the reload is then started on the adapter's ad object after
        // each close.
        MoviesListAdapter.startMovie(parent.adapter, this.item);
        parent.adapter.interstitialAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(final String s, final MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(final MaxAd maxAd) {
    }
}
