/*
 * Reads the download-folder settings and works out their defaults again on every call, so a change
 * made in settings shows up on the next read.
 */
package downloads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.jalvobex.R;

/**
 * The downloader's settings store: the download folders and limits kept in the default
 * SharedPreferences, under the pref_key_* keys of the settings screens.
 */
public final class DownloadDirectory {
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * The same preferences, under the name the change stream registers its listener on.
     */
    public final SharedPreferences prefs;

    public DownloadDirectory(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Both fields point at the same object, so a write through either is seen through the
        // other.
        this.prefs = this.preferences;
    }

    /**
     * The folder new downloads are saved in, as a URI string; the public Downloads folder when
     * none was picked.
     */
    public String getSaveDownloadsInPath() {
        // The default is built on every call because getString needs it up front. It is a file URI
        // of the public Downloads folder.
        String defaultPath = Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).toString();
        return preferences.getString(context.getString(R.string.pref_key_save_downloads_in), defaultPath);
    }

    /**
     * The folder finished downloads are moved to, as a URI string; the save folder when none was
     * picked.
     */
    public String getMoveAfterDownloadPath() {
        // The fallback follows the save setting, so changing the save folder also changes this
        // result until a move folder is picked.
        return preferences.getString(context.getString(R.string.pref_key_move_after_download_in), getSaveDownloadsInPath());
    }

    /**
     * getPath and getSaveDir return exactly what getSaveDownloadsInPath returns.
     */
    public String getPath() {
        return getSaveDownloadsInPath();
    }

    public String getSaveDir() {
        return getSaveDownloadsInPath();
    }
}
