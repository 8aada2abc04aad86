/*
 * Two status predicates, where z is always the exact negation of B.
 */
package at.favre.lib.bytes;

/**
 * The download engine's status checks on a session's status code.
 */
public final class f {

    private f() {
    }

    /**
     * Whether the status is final: a success (2xx) or an error (4xx, 5xx).
     */
    public static boolean B(int status) {
        // For example, 200 and 404 give true, while 190, 304 and 600 give false.
        return (status >= 200 && status < 300) || (status >= 400 && status < 600);
    }

    /**
     * Whether the session is still to run or running: its status is not final.
     */
    public static boolean z(int status) {
        return !B(status);
    }
}
