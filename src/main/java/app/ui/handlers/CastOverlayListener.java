/*
 * Removes the activity's introductory Cast overlay once the cast state is anything but 1, which
 * the Cast framework uses for no devices available. When the overlay is dismissed, the activity's
 * reference is cleared, so later checks see null and never call remove() on an overlay that is
 * already gone.
 */
package app.ui.handlers;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class CastOverlayListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener {
    public final AnimeDetailsActivity activity;

    @Override
    public final void onCastStateChanged(int i) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // Only state 1 leaves the overlay in place; every other state removes it if the activity
        // still holds one.
        if (i != 1) {
            IntroductoryOverlay introductoryOverlay = animeDetailsActivity.introductoryOverlay;
            if (introductoryOverlay != null) {
                introductoryOverlay.remove();
                return;
            }
            return;
        }
    }

    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public final void onOverlayDismissed() {
        this.activity.introductoryOverlay = null;
    }
    public CastOverlayListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }
}
