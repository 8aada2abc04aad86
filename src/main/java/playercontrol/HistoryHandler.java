package playercontrol;

/**
 * The player's history part handed to its session (the player writes history itself).
 */
public class HistoryHandler {
}
