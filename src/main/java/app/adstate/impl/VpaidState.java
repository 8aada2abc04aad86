/*
 * Pauses the content while a web ad plays and hands over to ordinary ad playback or back to the
 * content when the session reports it.
 */
package app.adstate.impl;

import app.adstate.AdEventType;
import app.adstate.AdState;
import app.ads.AdSession;
import app.state.AdSessionParams;

/**
 * A web (VPAID) ad plays over the paused content; the content takes over when it is over.
 */
public final class VpaidState extends AdState {
    @Override
    public AdState next(AdEventType event, AdSessionParams params) {
        // A following ordinary ad moves to AdPlayingState instead of staying here.
        if (event == AdEventType.NEXT_AD) {
            return params.getState(AdPlayingState.class);
        }
        // Either finish event returns to the content; any other event gives null, meaning no
        // successor.
        return event == AdEventType.VPAID_FINISH || event == AdEventType.AD_FINISH ? params.getState(InitialState.class) : null;
    }

    @Override
    public void enter(AdSession session) {
        // Without a player nothing is paused, and entering this state still succeeds.
        if (session.playbackState != null && session.playbackState.player != null) {
            session.playbackState.player.setPlayWhenReady(false);
        }
    }
}
