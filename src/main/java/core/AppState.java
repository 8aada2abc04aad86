/*
 * One shared instance; the private constructor allows no other.
 */
package core;

/**
 * App-wide state that ModeDispatcher's download-info filters read before testing.
 */
public final class AppState {
    public static final AppState INSTANCE = new AppState();

    private AppState() {
    }
}
