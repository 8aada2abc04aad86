/*
 * Read-only getters for the current media's premium flag, subtitle URL, backdrop, player state and
 * name.
 */
package playback;

/**
 * The controls state of the player as the in-player episode list reads it when it starts the
 * next episode (PlayerStateController implements it; EasyPlexMainPlayer.getPlaybackController()).
 */
public interface PlaybackController {

    Integer getPremium();

    String getSubtitleUrl();

    String getBackdrop();

    String getPlayerState();

    String getMediaName();
}
