package app.network;

import android.net.Uri;

/**
 * Finds files inside the downloader's folders, whether a folder is a plain path (file://) or a
 * folder the user picked through the system picker (content://).
 */
public interface StorageResolver {
    /**
     * The file named fileName inside the folder dirUri (a URI string or a path); null when there is no such file.
     */
    Uri getFileUri(String dirUri, String fileName);
}
