/*
 * Holds a single mutable static int, initMarker, which starts at 0.
 */
package texts;

/**
 * Host of the downloader's non-empty text filter (androidx.core.content.d_2 default test).
 */
public final class TextFilterHost {
    public static int initMarker;

    private TextFilterHost() {
    }
}
