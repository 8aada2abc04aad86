package animations;

/**
 * The animator of the player's controls held by PlayerStateController; the controls' fades are
 * run by PlaybackControllerView itself.
 */
public final class ControlsAnimator {
}
