package listeners;

/**
 * Receives the events of the player's control view (CallbackDispatcher's default run case sets it).
 */
public interface PlayerEventListener {
}
