package app.di;

import session.AdSession;
import tracking.AdTracker;

/**
 * dispose() is intentionally empty, so this tracker releases nothing.
 */
public final class AdTrackerImpl extends AdTracker {
    public AdTrackerImpl(AdSession adSession) {
        super(adSession);
    }

    @Override
    public final void dispose() {
    }
}
