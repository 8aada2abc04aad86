/*
 * Builds the data source factory for a context and exposes its facade under the field name
 * fileSystem.
 */
package storage;

import android.content.Context;

import app.network.DataSourceFactory;
import app.network.UriFileSystem;

/**
 * The StorageResolver the settings screens use, with its file system under the name they read.
 */
public class StorageResolverImpl extends DataSourceFactory {
    public final UriFileSystem fileSystem;

    public StorageResolverImpl(Context context) {
        super(context);
        // Copied once, after super(context) has set facade.
        this.fileSystem = this.facade;
    }
}
