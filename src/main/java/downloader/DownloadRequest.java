/*
 * Runs each download on its own new thread named "apk-download", which streams the body into the
 * chosen file in 8 KB chunks. Progress reaches the listener through main-thread posts at most
 * every 200 ms, and one final report always follows the last chunk. After the final report, the
 * task's optional callback runs on the worker thread, and then onInstall is posted. On any
 * IOException, including a non-2xx status, the file is deleted and the listener gets no further
 * call.
 */
package downloader;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches the task's url into its file with OkHttp on a background thread, reporting progress and
 * the finished file to the listener on the main thread.
 */
public final class DownloadRequest<T> {
    /**
     * One client is shared by every DownloadRequest, so all downloads reuse its connection pool.
     */
    public static final OkHttpClient client = new OkHttpClient();
    /**
     * Must be set before enqueue, which reads it once.
     */
    public DownloadTask task;

    public final void enqueue(DownloadListener listener) {
        // Copied into a local so the worker thread keeps this task even if the field is reassigned
        // later.
        DownloadTask task = this.task;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            long start = SystemClock.elapsedRealtime();
            // With uniquePath the given file is written over; otherwise freeFile picks a name that
            // does not clash.
            File file = task.uniquePath ? task.file : freeFile(task.file);
            try (Response response = client.newCall(new Request.Builder().url(task.url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                ResponseBody body = response.body();
                // OkHttp gives -1 when the length is unknown, and throttled reports then carry -1
                // as the total.
                long total = body.contentLength();
                long done = 0;
                // Starting at 0 makes the first chunk report at once, because elapsed time since
                // boot is already past 200 ms.
                long lastReport = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastReport >= 200) {
                            lastReport = now;
                            post(main, listener, done, total, now - start, task.url);
                        }
                    }
                }
                // An unknown total is replaced by the bytes read, so the last report shows
                // completion, for example 5000 of 5000 instead of 5000 of -1.
                post(main, listener, done, total < 0 ? done : total, SystemClock.elapsedRealtime() - start, task.url);
                if (task.downloadCallback != null) {
                    // Runs on the download thread, not the main thread.
                    task.downloadCallback.onDownloaded(file);
                }
                main.post(() -> listener.onInstall(Uri.fromFile(file)));
            } catch (IOException e) {
                Log.e("DownloadRequest", "Download failed: " + task.url, e);
                // No partial file is left to be installed.
                file.delete();
            }
        }, "apk-download").start();
    }

    public static void post(Handler main, DownloadListener listener, long done, long total, long elapsed, String url) {
        main.post(() -> listener.onProgress(done, total, elapsed, url));
    }

    /** The file itself if it is new or empty, else the first "name (n).ext" that does not exist. */
    public static File freeFile(File file) {
        if (!file.exists() || file.length() == 0) {
            return file;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot < 0 ? name : name.substring(0, dot);
        String ext = dot < 0 ? "" : name.substring(dot);
        File candidate;
        int i = 1;
        do {
            // For an existing, non-empty "movie.apk" this tries "movie (1).apk", then "movie
            // (2).apk" and so on; a name with no dot, such as "data", gives "data (1)".
            candidate = new File(file.getParentFile(), base + " (" + i++ + ")" + ext);
        } while (candidate.exists());
        return candidate;
    }
}
