/*
 * Tests the download service. Most tests use the local backend. The retry, speed and queue tests
 * use a second in-process HTTP server on a free port, which answers 503 to the first request for
 * each path. Each test resets the downloader's preferences, builds a DownloadService and queues a
 * file with DownloadService.add. It then passes the recorded service start to onStartCommand by
 * hand, because Robolectric records the start without running it. Rows are read from the Room
 * table on one background thread, and progress is awaited in real time with Screens.runUntil.
 */
package com.jalvobex.ui.downloadmanager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import backend.BackendServer;

import com.jalvobex.R;

import com.jalvobex.Screens;
import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;
import com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver;

import data.entity.Session;

import downloads.DownloadDirectoryProvider;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The downloader: its service fetches files from the backend; the notification and the worker drive it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    /**
     * A single thread serves every database read. Room refuses queries on the main thread, and one
     * thread keeps the reads in order.
     */
    static final java.util.concurrent.ExecutorService BACKGROUND = java.util.concurrent.Executors.newSingleThreadExecutor();
    static BackendServer server;
    static String base = System.getProperty("jalvobex.base_url", "http://127.0.0.1:18080/");

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(URI.create(base).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The downloader's settings outlive a test (DownloadDirectoryProvider keeps one): start from none. */
    @Before
    public void defaultSettings() {
        // commit, not apply, so the cleared settings are in place before the test builds a
        // service.
        DownloadDirectoryProvider.create(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit();
    }

    @Test
    public void addFetchesTheFileIntoTheDownloadTableAndCancelFromTheNotificationRemovesIt() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // add only records a service start. Nothing is fetched until onStartCommand receives that
        // intent on the next line.
        DownloadService.add(app, base + "files/sample.mp4", "added.mp4", "0");
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);

        // The null check comes first because the row exists only once the service has inserted it.
        Screens.runUntil(() -> row(service, "added.mp4") != null && row(service, "added.mp4").status == DownloadService.STATUS_SUCCESS, 10_000);
        Session row = row(service, "added.mp4");
        // row.uri is the target directory as a file URI, and the file sits in it under the row's
        // file name.
        File file = new File(Uri.parse(row.uri).getPath(), "added.mp4");
        assertTrue(file.length() > 0);
        assertEquals(file.length(), row.downloadedBytes);
        // Equal byte counts mean that the whole declared length was written.
        assertEquals(row.totalBytes, row.downloadedBytes);

        Intent cancel = new Intent(DownloadService.ACTION_CANCEL).putExtra("id", row.id);
        // The receiver turns the notification's cancel action into another service start. That
        // start is again passed to onStartCommand, this time with start id 2.
        new NotificationReceiver().onReceive(app, cancel);
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        Screens.runUntil(() -> row(service, "added.mp4") == null, 5_000);
        // Cancelling removes both the row and the file it fetched.
        assertFalse(file.exists());
    }

    @Test
    public void rescheduleWorkerResumesAPausedDownload() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        Session paused = new Session(UUID.randomUUID(), 0, 0);
        paused.url = base + "files/sample.mp4";
        paused.uri = Uri.fromFile(app.getCacheDir()).toString();
        paused.fileName = "paused.mp4";
        paused.status = DownloadService.STATUS_PAUSED;
        // The insert runs on the background thread because Room refuses the main thread.
        offMain(() -> {
            AppDatabase.getInstance(app).keyDao().insertItem(paused);
            return null;
        });

        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        assertTrue(new RescheduleAllWorker(app, params).doWork() instanceof ListenableWorker.Result.Success);
        // The worker starts the service. Passing that start to onStartCommand makes the service
        // fetch the paused row.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);

        Screens.runUntil(() -> row(service, "paused.mp4").status == DownloadService.STATUS_SUCCESS, 10_000);
        assertTrue(new File(app.getCacheDir(), "paused.mp4").length() > 0);
    }

    /** The retry setting: none left shows the server's failure on the row; one more fetches the file. */
    @Test
    public void aFailedFetchIsTriedAgainAsOftenAsTheSettingsAllow() throws Exception {
        HttpServer files = filesFailingFirst();
        String at = "http://127.0.0.1:" + files.getAddress().getPort() + "/";
        try {
            // No retries and no speed limit, so the first 503 is final.
            DownloadService service = limits(0, 0);
            DownloadService.add(RuntimeEnvironment.getApplication(), at + "none.bin", "none.bin", "0");
            service.onStartCommand(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(), 0, 1);
            // With no retries left, the row keeps the server's 503 as its status.
            Screens.runUntil(() -> row(service, "none.bin") != null && row(service, "none.bin").status == 503, 10_000);

            // A second service with one retry: after the 503, one more request gets the 200 and
            // the file.
            DownloadService retrying = limits(1, 0);
            DownloadService.add(RuntimeEnvironment.getApplication(), at + "once.bin", "once.bin", "0");
            retrying.onStartCommand(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(), 0, 1);
            Screens.runUntil(() -> row(retrying, "once.bin") != null && row(retrying, "once.bin").status == DownloadService.STATUS_SUCCESS, 10_000);
            // FILE is 24,576 bytes, so an equal count means the retry fetched the whole file.
            assertEquals(FILE.length, row(retrying, "once.bin").downloadedBytes);
        } finally {
            files.stop(0);
        }
    }

    /** At 4 KiB/s the 24 KiB file takes about six seconds. */
    @Test
    public void theSpeedLimitSlowsTheFetch() throws Exception {
        HttpServer files = filesFailingFirst();
        try {
            // One retry covers the first request's 503. The speed limit is 4 KiB/s.
            DownloadService service = limits(1, 4);
            long started = System.nanoTime();
            DownloadService.add(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + files.getAddress().getPort() + "/slow.bin", "slow.bin", "0");
            service.onStartCommand(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(), 0, 1);
            Screens.runUntil(() -> row(service, "slow.bin") != null && row(service, "slow.bin").status == DownloadService.STATUS_SUCCESS, 20_000);
            // 24 KiB at 4 KiB/s takes 6 seconds, and the check requires at least 5,000 ms.
            assertTrue((System.nanoTime() - started) / 1_000_000 >= 5_000);
        } finally {
            files.stop(0);
        }
    }

    /** One download at a time: a download cancelled while it waits for the first is never fetched. */
    @Test
    public void aDownloadCancelledWhileQueuedIsNotFetched() throws Exception {
        HttpServer files = filesFailingFirst();
        String at = "http://127.0.0.1:" + files.getAddress().getPort() + "/";
        try {
            Application app = RuntimeEnvironment.getApplication();
            DownloadDirectoryProvider.create(app).preferences.edit()
                    .putInt(app.getString(R.string.pref_key_max_active_downloads), 1).commit();
            // At 12 KiB/s the 24 KiB first file takes about two seconds after its retry. That
            // leaves time to cancel the second download while it waits.
            DownloadService service = limits(1, 12);
            DownloadService.add(app, at + "first.bin", "first.bin", "0");
            service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
            DownloadService.add(app, at + "waiting.bin", "waiting.bin", "0");
            service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
            // Waits for an empty task on the service's control executor, so that both starts have
            // been handled before the waiting row is read.
            service.control.submit(() -> { }).get();
            Session waiting = row(service, "waiting.bin");

            // The cancel goes straight to onStartCommand with the waiting row's id, as start id 3.
            service.onStartCommand(new Intent(DownloadService.ACTION_CANCEL).putExtra("id", waiting.id), 0, 3);
            Screens.runUntil(() -> row(service, "first.bin").status == DownloadService.STATUS_SUCCESS, 20_000);
            // Waits for an empty task on downloads, so that any fetch already queued there has had
            // its turn before the file's absence is checked.
            service.downloads.submit(() -> { }).get();
            assertFalse(new File(Uri.parse(waiting.uri).getPath(), "waiting.bin").exists());
        } finally {
            files.stop(0);
        }
    }

    /**
     * 24 × 1024 = 24,576 bytes. The tests compare only lengths.
     */
    static final byte[] FILE = new byte[24 * 1024];

    /** Serves FILE at any path, answering 503 to the first request of each. */
    private static HttpServer filesFailingFirst() throws Exception {
        // HashSet.add returns true only the first time a path is seen, and that first time gets
        // the 503.
        Set<String> asked = new HashSet<>();
        // Port 0 lets the system pick a free port, which the tests read back through getAddress.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", exchange -> {
            boolean first = asked.add(exchange.getRequestURI().getPath());
            // A length of -1 sends the 503 with no body. The 200 declares FILE's length.
            exchange.sendResponseHeaders(first ? 503 : 200, first ? -1 : FILE.length);
            if (!first) {
                exchange.getResponseBody().write(FILE);
            }
            exchange.close();
        });
        files.start();
        return files;
    }

    /** A service started with these retries and this speed limit (KiB/s) set. */
    private static DownloadService limits(int retries, int speed) {
        Application app = RuntimeEnvironment.getApplication();
        DownloadDirectoryProvider.create(app).preferences.edit()
                .putInt(app.getString(R.string.pref_key_max_download_retries), retries)
                .putInt(app.getString(R.string.pref_key_speed_limit), speed).commit();
        return Robolectric.buildService(DownloadService.class).create().get();
    }

    /** The download row of the file, read off the main thread as Room requires. */
    private static Session row(DownloadService service, String fileName) {
        // Each row is cast to Session. null means the file has no row yet or its row was removed.
        for (Object row : offMain(() -> service.database.keyDao().getAll())) {
            if (fileName.equals(((Session) row).fileName)) {
                return (Session) row;
            }
        }
        return null;
    }

    private static <T> T offMain(java.util.concurrent.Callable<T> read) {
        try {
            // Blocks until the read finishes. Any failure, including one thrown by the read
            // itself, becomes an AssertionError.
            return BACKGROUND.submit(read).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
