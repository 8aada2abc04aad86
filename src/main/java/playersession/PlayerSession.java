/*
 * Holds the playlist, media, ad objects and lifecycle shared by the states, and moves between
 * PlayerState objects on each TransitionType. Before each move it saves the playback position into
 * the playlist.
 */
package playersession;

import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.Player;

import ads.AdGroup;
import ads.AdInfo;
import adevents.AdEventListener;
import app.media.MediaInfo2;
import app.playback.AdSessionContext;
import app.playback.Playlist;
import transitions.PlayerState;
import transitions.TransitionType;

/**
 * The player screen's playback session: a state machine whose states ask for their successor on
 * each event, then are entered. Events before the screen is created are dropped.
 */
public class PlayerSession {
    public Playlist playlist;
    public MediaInfo2 media;
    public PlayerState currentState;
    public AdGroup adGroup;
    public AdInfo adInfo;
    public AdEventListener adListener;
    public AdSessionContext components;
    public Lifecycle lifecycle;
    public boolean restored;

    public void transition(TransitionType type) {
        // A null lifecycle lets the event through. DESTROYED also ranks below CREATED, so events
        // after the screen is destroyed are dropped too.
        if (lifecycle != null && !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        // The first event creates a fresh initial state; after that, the current state picks its
        // successor.
        PlayerState next = currentState == null ? new PlayerState() : currentState.next(type);
        Player player = playlist.player;
        if (player.getPlaybackState() != Player.STATE_IDLE) {
            // Negative positions are raised to 0. A non-seekable item stores ExoPlayer's
            // C.TIME_UNSET value, and while the player is idle the previous position is kept.
            playlist.position = player.isCurrentMediaItemSeekable() ? Math.max(0L, player.getCurrentPosition()) : -9223372036854775807L;
        }
        // Set before onStateEntered, so a transition made from inside the new state starts from
        // it.
        currentState = next;
        if (next == null) {
            // A null successor ends the session, which reports that playback stopped.
            components.playbackListener.onPlayerStopped();
        } else {
            next.onStateEntered(this);
        }
    }
}
