/*
 * Fetches the downloader database through AppDatabase.getInstance and wraps it in a Provider that
 * callers reach through the provider field.
 */
package store;

import android.content.Context;

import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;

/**
 * The in-app browser's bookmarks, kept in the downloader database.
 */
public final class BookmarkStore {
    public final Provider provider;

    public BookmarkStore(Context context) {
        this.provider = new Provider(AppDatabase.getInstance(context));
    }

    /** Hands out the downloader database. */
    public static final class Provider {
        /**
         * Set once by the constructor; Provider neither opens nor closes the database.
         */
        public final AppDatabase database;

        public Provider(AppDatabase database) {
            this.database = database;
        }
    }
}
