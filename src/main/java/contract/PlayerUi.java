package contract;

/**
 * The screen a PlayerStateController reports to; the player activity is the one implementation.
 */
public interface PlayerUi {
}
