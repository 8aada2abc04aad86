/*
 * execute queues one download on a single shared background thread, so downloads from all
 * instances run one after another in submission order. The task streams the HTTP response into
 * destination, creating parent folders first. Any failure is logged, and the listener is then
 * never called. On success the listener runs on the main looper, and a ZipException it throws is
 * logged there.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a subtitle file (a zip archive or a plain srt/vtt/ass file) to the given path on a
 * background thread, then hands the file to its listener on the main thread.
 */
public final class SubtitleDownloadTask {
    /**
     * Static, and nothing here shuts it down, so the one worker thread serves every task in the
     * process.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final String destination;
    public final Listener listener;

    public SubtitleDownloadTask(String destination, Listener listener) {
        this.destination = destination;
        this.listener = listener;
    }

    public final void execute(String url) {
        // Bound to the main looper even though it is created on the caller's thread, so execute
        // may be called from any thread.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            File file = new File(destination);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // HttpURLConnection still does not follow a redirect that switches between http
                // and https.
                connection.setInstanceFollowRedirects(true);
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // An existing file at destination is overwritten. If the copy fails midway, the
                // partial file stays on disk and the listener is not told.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.e("SubtitleDownloadTask", "download failed: " + url, e);
                // Returning here skips the post, so a failed download produces no callback at all.
                return;
            }
            main.post(() -> {
                try {
                    // Also receives a zero-byte file, because an empty response body still counts
                    // as success.
                    listener.a(file);
                } catch (ZipException e) {
                    Log.e("SubtitleDownloadTask", "unzip failed: " + file, e);
                }
            });
        });
    }

    /**
     * Told of the downloaded file.
     */
    public interface Listener {
        void a(File file) throws ZipException;
    }
}
