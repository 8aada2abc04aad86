package tracking;

/**
 * The player's subtitle part handed to its session (subtitles are loaded by the player itself).
 */
public class SubtitleHandler {
}
