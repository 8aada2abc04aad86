/*
 * Callbacks for the self-update downloader: onProgress may run many times, then onInstall runs
 * once with a file URI.
 */
package downloader;

import android.net.Uri;

/**
 * Receives the self-update download's progress on the main thread, then the finished file.
 */
public abstract class DownloadListener {
    /** progress and total in bytes, elapsed in milliseconds since the request started. */
    public abstract void onProgress(long progress, long total, long elapsed, String url);

    /**
     * The request that posts this call ignores the returned value.
     */
    public abstract boolean onInstall(Uri fileUri);
}
