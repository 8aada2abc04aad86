/*
 * Moves a session into playback: entering hands the media to the UI controller, seeks, starts
 * play, notifies the listener and, on first entry, sets and prepares the source.
 */
package transitions;

import com.google.android.exoplayer2.Player;

import app.playback.Playlist;
import playersession.PlayerSession;
import uicontroller.PlayerUiController;

/**
 * A state of a PlayerSession. This base state plays the session's media: entering it starts the
 * prepared player (preparing the media's source on the first entry) from the saved resume
 * position. Ad states extend it.
 */
public class PlayerState {

    public PlayerState next(TransitionType type) {
        // MOVIE_FINISH ends the state machine with null; every other transition, AD_FINISH
        // included, yields a fresh base state.
        return type == TransitionType.MOVIE_FINISH ? null : new PlayerState();
    }

    public void onStateEntered(PlayerSession session) {
        if (session.components != null && session.components.playerContainer != null) {
            ((PlayerUiController) session.components.playerContainer.playbackUi()).setMedia(session.media);
        }
        Playlist playlist = session.playlist;
        Player player = playlist.player;
        // Seeks only when resumePosition differs from the marker value compared here.
        if (playlist.resumePosition != -9223372036854775807L) {
            player.seekTo(playlist.resumePosition);
        }
        player.setPlayWhenReady(true);
        if (session.components != null && session.components.playbackListener != null) {
            session.components.playbackListener.onPlayerReady();
        }
        if (player.getMediaItemCount() == 0 && session.media != null && session.media.mediaSource != null) {
            // The first entry: the player has no media yet, so it gets the source the listener built.
            playlist.player.setMediaSource(session.media.mediaSource, false);
            // The source is set with resetPosition false, which keeps the position from the seek
            // above, and prepare follows because the player loads nothing until it is prepared.
            player.prepare();
        }
    }
}
