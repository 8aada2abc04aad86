/*
 * Lets a settings screen tell a preference to read its value again or to reset itself.
 */
package settings;

/**
 * A preference that reads its value again after an activity result, and resets itself when a
 * click on it is left unhandled.
 */
public interface ReloadablePreference {
    void reload();

    void reset();
}
