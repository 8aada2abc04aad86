package app.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/**
 * Folder operations for a URI of either scheme: the permission a picked folder needs, and the
 * name a settings row shows for it.
 */
public final class UriFileSystem {
    public final Context context;

    public UriFileSystem(Context context) {
        this.context = context;
    }

    /**
     * One file system serves every scheme; each call picks the case from the URI it gets.
     */
    public UriFileSystem forUri(Uri uri) {
        return this;
    }

    public UriFileSystem find(Uri uri) {
        return this;
    }

    /**
     * Keeps read and write access to a picked folder across restarts; a file:// folder needs none.
     */
    public void takePermissions(Uri uri) {
        if ("content".equals(uri.getScheme())) {
            // Only read and write are requested. The URI must come from a picker intent that
            // offered persistable grants, such as OpenDirectoryContract's, or this call throws a
            // SecurityException.
            context.getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    public void register(Uri uri) {
        takePermissions(uri);
    }

    /**
     * The path of a file:// folder, or the name the document provider gives a picked folder.
     */
    public String getDisplayName(Uri uri) {
        if ("content".equals(uri.getScheme())) {
            DocumentFile dir = DocumentFile.fromTreeUri(context, uri);
            String name = dir != null ? dir.getName() : null;
            // Falls back to the full URI string when the provider gives no name.
            return name != null ? name : uri.toString();
        }
        return new File(uri.getPath()).getAbsolutePath();
    }

    public String describe(Uri uri) {
        return getDisplayName(uri);
    }
}
