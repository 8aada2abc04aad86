/*
 * Keeps the session in an ad break: entering it pauses the content player, and only AD_FINISH
 * leaves it.
 */
package states;

import playersession.PlayerSession;
import transitions.PlayerState;
import transitions.TransitionType;

/**
 * A state in which an ad break holds the screen; the player's content waits until AD_FINISH.
 */
public class AdStateBase extends PlayerState {

    @Override
    public PlayerState next(TransitionType type) {
        // Any other transition returns this same object, so the state neither changes nor is
        // entered again.
        return type == TransitionType.AD_FINISH ? new PlayerState() : this;
    }

    @Override
    public void onStateEntered(PlayerSession session) {
        session.playlist.player.setPlayWhenReady(false);
    }
}
