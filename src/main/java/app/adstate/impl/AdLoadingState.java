/*
 * Moves the session from loading to playing, to a web ad or back to the content, depending on the
 * loader's answer. On entering it reports that there is no ad, so the session goes straight back
 * to the content.
 */
package app.adstate.impl;

import app.adstate.AdEventType;
import app.adstate.AdState;
import app.ads.AdSession;
import app.state.AdSessionParams;

/**
 * An ad is asked for. No ad network fills, so the answer is that there is no ad, and the content
 * plays on; a received ad would be played.
 */
public final class AdLoadingState extends AdState {
    @Override
    public AdState next(AdEventType event, AdSessionParams params) {
        // A pre-roll and a mid-roll answer both lead to the same playing state.
        if (event == AdEventType.AD_RECEIVED || event == AdEventType.PRE_ROLL_AD_RECEIVED) {
            return params.getState(AdPlayingState.class);
        }
        if (event == AdEventType.VPAID_MANIFEST) {
            return params.getState(VpaidState.class);
        }
        // Every other event, NO_PREROLL_AD included, returns to the content, so this state never
        // yields null.
        return params.getState(InitialState.class);
    }

    @Override
    public void enter(AdSession session) {
        // This event reaches next above and maps to InitialState, so loading ends as soon as it
        // begins.
        session.transitionTo(AdEventType.NO_PREROLL_AD);
    }
}
