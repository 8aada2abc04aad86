/*
 * Extends StorageResolverImpl with helpers for the picker: a default starting folder, and two
 * string rules for the file names it produces.
 */
package app.network;

import android.content.Context;
import android.os.Environment;

import storage.StorageResolverImpl;

/**
 * The app's StorageResolver, with the file-name rules the file picker applies.
 */
public class FileStorageResolver extends StorageResolverImpl {

    public FileStorageResolver(Context context) {
        super(context);
    }

    /**
     * The public Downloads folder, where the picker opens when no usable folder is given.
     */
    public String getDefaultDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /**
     * Replaces the characters file systems refuse (path separators, control and reserved
     * characters) with an underscore.
     */
    public String sanitizeFileName(String fileName) {
        // Each refused character is replaced one for one, so the length is kept. For example,
        // "a/b:c?.mp4" becomes "a_b_c_.mp4".
        return fileName.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
    }

    /**
     * Adds the suffix unless the name already ends with it.
     */
    public String appendSuffix(String fileName, String suffix) {
        // A null or empty suffix leaves the name as it is. ("movie", ".mp4") gives "movie.mp4",
        // while ("movie.mp4", ".mp4") is returned unchanged; the check is case-sensitive.
        if (suffix == null || suffix.isEmpty() || fileName.endsWith(suffix)) {
            return fileName;
        }
        return fileName + suffix;
    }
}
