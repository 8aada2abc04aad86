/*
 * A class with no instances, holding one static int that starts at zero.
 */
package download;

/**
 * Defaults of bookmark download requests; MultiTypeCallbacks kind 16 initialises it first.
 */
public final class DownloadDefaults {
    public static int classInit;

    private DownloadDefaults() {
    }
}
