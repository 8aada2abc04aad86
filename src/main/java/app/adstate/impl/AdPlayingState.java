/*
 * Pauses the content while an ad plays and moves on when the session reports the next ad, a web ad
 * or the end of the ads.
 */
package app.adstate.impl;

import app.adstate.AdEventType;
import app.adstate.AdState;
import app.ads.AdSession;
import app.state.AdSessionParams;

/**
 * An ad plays in place of the content; the content takes over when the ads are over.
 */
public final class AdPlayingState extends AdState {
    @Override
    public AdState next(AdEventType event, AdSessionParams params) {
        // The same state is kept for the next ad in the break.
        if (event == AdEventType.NEXT_AD) {
            return this;
        }
        if (event == AdEventType.VPAID_MANIFEST) {
            return params.getState(VpaidState.class);
        }
        // Any event not handled here returns null, so this state has no successor for it.
        return event == AdEventType.AD_FINISH ? params.getState(InitialState.class) : null;
    }

    @Override
    public void enter(AdSession session) {
        // With no playback state or player the ad plays without pausing anything; there is no
        // error.
        if (session.playbackState != null && session.playbackState.player != null) {
            session.playbackState.player.setPlayWhenReady(false);
        }
    }
}
