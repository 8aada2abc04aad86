/*
 * Ad view listener whose eight callbacks all do nothing, for places that must supply a listener
 * but react to no ad events, including load and display failures.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class NoOpAdViewListener implements MaxAdViewAdListener {

    @Override
    public final void onAdClicked(@NonNull MaxAd maxAd) {
    }

    @Override
    public final void onAdCollapsed(@NonNull MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(@NonNull MaxAd maxAd) {
    }

    @Override
    public final void onAdExpanded(@NonNull MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(@NonNull MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(@NonNull String str, @NonNull MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(@NonNull MaxAd maxAd) {
    }
}
