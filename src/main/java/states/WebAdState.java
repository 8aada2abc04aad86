/*
 * Enters like any ad state, pausing the content player, then makes the session's web view visible
 * for the ad.
 */
package states;

import android.view.View;

import playersession.PlayerSession;

/**
 * An ad shown in the player's web view (a VPAID ad); back navigation goes through its history.
 */
public class WebAdState extends AdStateBase {

    @Override
    public void onStateEntered(PlayerSession session) {
        super.onStateEntered(session);
        session.playlist.webView.setVisibility(View.VISIBLE);
    }
}
