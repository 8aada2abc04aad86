/*
 * Holds one static, mutable URL shared by every caller.
 */
package app.source.extractor;

/**
 * The last stream URL an extractor read from a host's sources reply.
 */
public final class LinkCache {

    public static String lastUrl;

    private LinkCache() {
    }
}
