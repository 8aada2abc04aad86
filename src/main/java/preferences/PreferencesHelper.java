package preferences;

/**
 * The preferences helper the graph builds for the first-launch screen, which asks for it and
 * keeps nothing of it.
 */
public final class PreferencesHelper {
}
