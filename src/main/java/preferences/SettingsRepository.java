package preferences;

/**
 * The downloader's settings store.
 */
public interface SettingsRepository {
    /** The chosen notification sound as a URI string, "" for silent, null if never chosen. */
    String notifySound();
}
