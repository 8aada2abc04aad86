/*
 * Finds a file inside a folder for the StorageResolver interface. A content tree URI is searched
 * through DocumentFile; anything else is treated as a plain filesystem path. The facade is built
 * from the same context.
 */
package app.network;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/**
 * The StorageResolver that reads the folders through a UriFileSystem (its facade).
 */
public class DataSourceFactory implements StorageResolver {
    public final Context context;
    public final UriFileSystem facade;

    public DataSourceFactory(Context context) {
        this.context = context;
        this.facade = new UriFileSystem(context);
    }

    @Override
    public Uri getFileUri(String folder, String fileName) {
        // If either part is missing there is nothing to look up, so null is returned instead of
        // trying to parse a null.
        if (folder == null || fileName == null) {
            return null;
        }
        Uri dirUri = Uri.parse(folder);
        if ("content".equals(dirUri.getScheme())) {
            DocumentFile dir = DocumentFile.fromTreeUri(context, dirUri);
            DocumentFile file = dir != null ? dir.findFile(fileName) : null;
            return file != null ? file.getUri() : null;
        }
        File file = new File(dirUri.getPath(), fileName);
        return file.exists() ? Uri.fromFile(file) : null;
    }
}
