/*
 * Starts from the stock OpenDocumentTree intent, so parsing the result is inherited, and only adds
 * the read, write and persistable grant flags to it.
 */
package app.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Opens the system folder picker at the given folder and returns the picked tree, with the grants
 * that let UriFileSystem keep read and write access to it.
 */
public final class OpenDirectoryContract extends ActivityResultContracts.OpenDocumentTree {
    @Override
    public Intent createIntent(Context context, Uri input) {
        return super.createIntent(context, input).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
    }
}
