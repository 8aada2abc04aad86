package app.di;

import app.ads.AdSession;
import app.player3.AdTracker;

/**
 * prepareEntry() is intentionally empty, so this tracker releases nothing.
 */
public final class AdTrackerImpl extends AdTracker {
    public AdTrackerImpl(AdSession adSession) {
        super(adSession);
    }

    @Override
    public final void prepareEntry() {
    }
}
