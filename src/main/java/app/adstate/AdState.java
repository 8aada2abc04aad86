/*
 * States get their successors by class from AdSessionParams.getState rather than building them,
 * and act on the session through enter.
 */
package app.adstate;

import app.ads.AdSession;
import app.state.AdSessionParams;

/**
 * A state of an ad session: it names its successor for an event (null when it has none) and acts
 * when entered.
 */
public abstract class AdState {
    /**
     * Returning null means this state has no successor for the event.
     */
    public abstract AdState next(AdEventType event, AdSessionParams params);

    public abstract void enter(AdSession session);
}
