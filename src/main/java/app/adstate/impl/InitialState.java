/*
 * Marks that the content plays: entering resumes the player, and only an ad call moves the session
 * out. FallbackState extends it, so it behaves the same way.
 */
package app.adstate.impl;

import app.adstate.AdEventType;
import app.adstate.AdState;
import app.ads.AdSession;
import app.state.AdSessionParams;

/**
 * The content plays: a cue's ad call starts loading an ad; every other event keeps the content.
 */
public class InitialState extends AdState {
    @Override
    public AdState next(AdEventType event, AdSessionParams params) {
        if (event == AdEventType.MAKE_AD_CALL) {
            return params.getState(AdLoadingState.class);
        }
        // Returns the InitialState from params even when called on FallbackState, so one event
        // after a fallback the session is back in the ordinary state.
        return params.getState(InitialState.class);
    }

    @Override
    public void enter(AdSession session) {
        // Entering resumes playback, undoing the pause that the ad states set.
        if (session.playbackState != null && session.playbackState.player != null) {
            session.playbackState.player.setPlayWhenReady(true);
        }
    }
}
