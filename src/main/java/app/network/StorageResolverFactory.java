/*
 * Lazy singleton of the app's StorageResolver, created once as a FileStorageResolver. init and
 * getResolver are only other names for create.
 */
package app.network;

import android.content.Context;

/**
 * Hands out the one StorageResolver of the app, built on the application context.
 */
public final class StorageResolverFactory {
    /**
     * Volatile, so a thread that sees a non-null instance also sees it fully built; the first
     * check in create runs without the lock and relies on this.
     */
    public static volatile StorageResolver instance;

    private StorageResolverFactory() {
    }

    public static StorageResolver create(Context context) {
        if (instance == null) {
            synchronized (StorageResolverFactory.class) {
                if (instance == null) {
                    // The application context is kept instead of the caller's, so an activity
                    // passed in is not held for the life of the app. Later calls ignore the
                    // context they pass.
                    instance = new FileStorageResolver(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static StorageResolver init(Context context) {
        return create(context);
    }

    public static StorageResolver getResolver(Context context) {
        return create(context);
    }
}
