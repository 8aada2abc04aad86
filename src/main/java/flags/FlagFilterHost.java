/*
 * Holds one public static int, initMarker, and cannot be instantiated.
 */
package flags;

/**
 * Host of the downloader's on/off flag filter (androidx.core.content.d_2 kind 20).
 */
public final class FlagFilterHost {
    public static int initMarker;

    private FlagFilterHost() {
    }
}
