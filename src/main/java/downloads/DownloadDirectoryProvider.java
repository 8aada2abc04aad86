/*
 * A lazy singleton. The first call with any context builds the instance, and every other entry
 * point simply calls create.
 */
package downloads;

import android.content.Context;

/**
 * Hands out the one DownloadDirectory of the app, built on the application context.
 */
public final class DownloadDirectoryProvider {
    /**
     * volatile lets the double-checked creation below publish a fully built object to other
     * threads.
     */
    public static volatile DownloadDirectory instance;

    private DownloadDirectoryProvider() {
    }

    public static DownloadDirectory create(Context context) {
        // The outer check skips the lock once the instance exists; the inner one, under the lock,
        // stops two threads from both creating it.
        if (instance == null) {
            synchronized (DownloadDirectoryProvider.class) {
                if (instance == null) {
                    // The application context is stored, so the context passed in is not kept.
                    // Contexts passed on later calls are ignored.
                    instance = new DownloadDirectory(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static DownloadDirectory init(Context context) {
        return create(context);
    }

    public static DownloadDirectory get(Context context) {
        return create(context);
    }

    public static DownloadDirectory getDirectory(Context context) {
        return create(context);
    }

    public static DownloadDirectory getInstance(Context context) {
        return create(context);
    }
}
