/*
 * Runs the app's downloads as a started service, with each intent action handled in
 * onStartCommand. Database work goes through the single control thread, which keeps row changes in
 * order, while transfers run on a pool sized by the max-active setting. A download moves through
 * start (queued), download (the retry loop) and fetch (one HTTP attempt). The running, queued and
 * stopping sets are shared between these threads so that a pause or cancel can be told apart from
 * a real failure. Progress reaches the Session row through update and the user through the ongoing
 * notification.
 */
package com.jalvobex.ui.downloadmanager.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.room.util.UUIDUtil;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;
import com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import data.entity.Session;
import downloads.DownloadDirectory;
import downloads.DownloadDirectoryProvider;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The downloader's service: fetches each download over HTTP into its folder, keeps its Session
 * row of the downloader database up to date, and carries out the notification's actions (pause
 * all, resume all, pause/resume or cancel one download, shut down).
 */
public class DownloadService extends Service {
    public static final String ACTION_ADD = "com.jalvobex.ui.downloadmanager.service.DownloadService.ACTION_ADD";
    public static final String ACTION_SHUTDOWN_APP = "com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP";
    public static final String ACTION_PAUSE_ALL = "com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_PAUSE_ALL";
    public static final String ACTION_RESUME_ALL = "com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_RESUME_ALL";
    public static final String ACTION_PAUSE_RESUME = "com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_PAUSE_RESUME";
    public static final String ACTION_CANCEL = "com.jalvobex.ui.downloadmanager.receiver.NotificationReceiver.NOTIFY_ACTION_CANCEL";

    /**
     * Values stored in Session.status; resumeAll restarts rows that are pending, running or
     * paused.
     */
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_SUCCESS = 200;
    /**
     * The connection or the file failed; an HTTP error keeps its own status code instead.
     */
    public static final int STATUS_ERROR = 491;

    public static final String CHANNEL_ID = "downloads";
    public static final int NOTIFICATION_ID = 1001;

    /**
     * Calls in flight, keyed by download id; an entry exists only while fetch is between creating
     * its call and its finally block.
     */
    public final Map<UUID, Call> running = new ConcurrentHashMap<>();
    /**
     * Downloads being paused or cancelled: their failing call is not an error.
     */
    public final Set<UUID> stopping = ConcurrentHashMap.newKeySet();
    /**
     * Downloads handed to the executor whose task has not finished yet.
     */
    public final Set<UUID> queued = ConcurrentHashMap.newKeySet();
    public AppDatabase database;
    public DownloadDirectory settings;
    public OkHttpClient client;
    public ExecutorService downloads;
    public ExecutorService control;

    /**
     * Starts a download of url into the save folder, under fileName.
     */
    public static void add(Context context, String url, String fileName, String type) {
        Intent intent = new Intent(context.getApplicationContext(), DownloadService.class);
        intent.setAction(ACTION_ADD);
        intent.putExtra("url", url);
        intent.putExtra("file_name", fileName);
        intent.putExtra("type", type);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.database = AppDatabase.getInstance(this);
        this.settings = DownloadDirectoryProvider.create(this);
        this.client = new OkHttpClient();
        // A setting of 0 or less still gives one transfer thread; the default of 3 lets three
        // transfers run while the rest wait in the pool's queue.
        int maxActive = settings.preferences.getInt(getString(R.string.pref_key_max_active_downloads), 3);
        this.downloads = Executors.newFixedThreadPool(Math.max(1, maxActive));
        // One thread for the database work that actions queue, so rows change in the order the
        // actions arrived.
        this.control = Executors.newSingleThreadExecutor();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing intent, or one without an action, is treated as resume all.
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            action = ACTION_RESUME_ALL;
        }
        switch (action) {
            case ACTION_ADD: {
                // The optional dir extra overrides the default save folder; a missing media_id
                // stays null.
                String dir = intent.getStringExtra("dir");
                long now = System.currentTimeMillis();
                Session session = new Session(UUID.randomUUID(), now, now);
                session.url = intent.getStringExtra("url");
                session.uri = dir != null ? dir : settings.getSaveDownloadsInPath();
                session.fileName = intent.getStringExtra("file_name");
                session.type = intent.getStringExtra("type");
                session.mediaId = intent.getStringExtra("media_id");
                session.status = STATUS_PENDING;
                // Insert and start run on the control thread, so the row exists before start
                // updates it; if the settings forbid running now, the row stays pending until a
                // resume all.
                control.execute(() -> {
                    database.keyDao().insertItem(session);
                    if (canRun()) {
                        start(session);
                    }
                });
                break;
            }
            case ACTION_PAUSE_ALL:
                // pause needs only the id, so it runs right away on the calling thread, and each
                // row is marked paused later on the control thread.
                for (UUID id : running.keySet()) {
                    pause(id);
                }
                break;
            case ACTION_RESUME_ALL:
                control.execute(this::resumeAll);
                break;
            case ACTION_PAUSE_RESUME: {
                UUID id = (UUID) intent.getSerializableExtra("id");
                if (id == null) {
                    break;
                }
                // Pauses a download whose call is in flight, or one waiting in the pool that is
                // not already being stopped; anything else, including one paused while waiting, is
                // started again unless it has finished.
                if (running.containsKey(id) || (queued.contains(id) && !stopping.contains(id))) {
                    pause(id);
                } else {
                    control.execute(() -> {
                        Session session = find(id);
                        if (session != null && session.status != STATUS_SUCCESS) {
                            start(session);
                        }
                    });
                }
                break;
            }
            case ACTION_CANCEL: {
                UUID id = (UUID) intent.getSerializableExtra("id");
                if (id != null) {
                    cancel(id, intent.getBooleanExtra("with_file", true));
                }
                break;
            }
            case ACTION_SHUTDOWN_APP:
                for (UUID id : running.keySet()) {
                    pause(id);
                }
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
                // stopSelf ends the service, and onDestroy then interrupts the transfer threads
                // through shutdownNow.
                stopSelf();
                break;
        }
        // Not sticky, so after killing the service the system does not restart it with a null
        // intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts running transfers; an interrupt during a speed-limit sleep
        // reaches fetch as an I/O error.
        downloads.shutdownNow();
        control.shutdown();
    }

    /**
     * Whether the network and battery settings let downloads run now.
     */
    public boolean canRun() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Metered networks block downloads only while that setting is on and the active network is
        // metered.
        if (settings.preferences.getBoolean(getString(R.string.pref_key_umnetered_connections_only), false)
                && connectivity != null && connectivity.isActiveNetworkMetered()) {
            return false;
        }
        if (settings.preferences.getBoolean(getString(R.string.pref_key_download_only_when_charging), false)) {
            // Registering a null receiver returns the last sticky battery broadcast without
            // subscribing; a plugged value of 0 means the device is on battery.
            Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int plugged = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) : 0;
            return plugged != 0;
        }
        return true;
    }

    /**
     * Starts every unfinished download when the settings allow it, and pauses the running ones
     * when they no longer do.
     */
    public void resumeAll() {
        if (!canRun()) {
            for (UUID id : running.keySet()) {
                pause(id);
            }
            return;
        }
        for (Object item : database.keyDao().getAll()) {
            Session session = (Session) item;
            // Rows left in the running state are restarted too, and start skips those whose call
            // is still in running.
            if (session.status == STATUS_PENDING || session.status == STATUS_PAUSED || session.status == STATUS_RUNNING) {
                start(session);
            }
        }
    }

    public Session find(UUID id) {
        // Reads every row and scans for the id; returns null when the row is gone, for example
        // after a cancel.
        for (Object item : database.keyDao().getAll()) {
            Session session = (Session) item;
            if (session.id.equals(id)) {
                return session;
            }
        }
        return null;
    }

    public void start(Session session) {
        if (running.containsKey(session.id)) {
            return;
        }
        // A session still waiting in the executor is only let run again, not queued twice.
        boolean waiting = !queued.add(session.id);
        // Clearing stopping undoes a pause given while the task waited, so download does not skip
        // the task when it reaches the front of the queue.
        stopping.remove(session.id);
        session.status = STATUS_PENDING;
        update(session);
        if (!waiting) {
            downloads.execute(() -> download(session));
        }
    }

    public void pause(UUID id) {
        Call call = running.get(id);
        // The flag makes the cancelled call's exception count as a pause rather than a failure,
        // and makes download skip a task that is still waiting.
        stopping.add(id);
        if (call != null) {
            call.cancel();
        }
        // The row is marked paused on the control thread, after any change queued before it; a
        // finished row keeps its success status.
        control.execute(() -> {
            Session session = find(id);
            if (session != null && session.status != STATUS_SUCCESS) {
                session.status = STATUS_PAUSED;
                update(session);
            }
        });
    }

    /**
     * Stops the download, deletes its file when withFile is set, and removes its row.
     */
    public void cancel(UUID id, boolean withFile) {
        Call call = running.get(id);
        stopping.add(id);
        if (call != null) {
            call.cancel();
        }
        control.execute(() -> {
            Session session = find(id);
            if (session == null) {
                return;
            }
            if (withFile) {
                deleteFile(session);
            }
            // Deletes by the UUID's bytes, the form the BLOB id column holds, and then notifies
            // Room's tracker so observers of Session refresh.
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Session` WHERE `id` = ?", new Object[]{UUIDUtil.convertUUIDToByte(id)});
            database.getInvalidationTracker().refreshVersionsAsync();
        });
    }

    /**
     * Fetches the file, trying again as many times as the retry setting allows when it fails.
     */
    public void download(Session session) {
        try {
            // A task paused while it waited in the pool ends here without fetching; the remove
            // call also clears the flag.
            if (stopping.remove(session.id)) {
                return;
            }
            int retries = settings.preferences.getInt(getString(R.string.pref_key_max_download_retries), 5);
            // fetch returns true only for a failure worth retrying, so the loop stops on success,
            // on a stop or on the final failure. With the default of 5 retries there are at most
            // six attempts, and only attempt index 5 is passed as last.
            for (int attempt = 0; attempt <= retries && fetch(session, attempt == retries); attempt++) {
            }
        } finally {
            // Leaving queued in finally means a later start queues the session afresh.
            queued.remove(session.id);
        }
    }

    /**
     * One attempt, going on from the bytes already saved when the server accepts a range, and no
     * faster than the speed limit (KiB/s, 0 for none). Answers whether it failed and may be tried
     * again; the last attempt marks the row failed instead.
     */
    public boolean fetch(Session session, boolean last) {
        UUID id = session.id;
        // The setting is in KiB/s, so 100 gives a limit of 102400 bytes per second; 0 turns
        // throttling off.
        long limit = settings.preferences.getInt(getString(R.string.pref_key_speed_limit), 0) * 1024L;
        OutputStream out = null;
        try {
            // Bytes already saved by an earlier attempt or pause set the range: 1000 bytes on disk
            // asks for bytes=1000-.
            long existing = savedLength(session);
            Request.Builder builder = new Request.Builder().url(session.url);
            if (existing > 0) {
                builder.header("Range", "bytes=" + existing + "-");
            }
            Call call = client.newCall(builder.build());
            // The call is registered before stopping is checked, so a pause flagged up to this
            // point still cancels it, even when pause found no call in running.
            running.put(id, call);
            if (stopping.contains(id)) {
                call.cancel();
            }
            session.status = STATUS_RUNNING;
            update(session);
            showNotification();
            try (Response response = call.execute()) {
                int code = response.code();
                if (code == 416 && existing > 0) {
                    // Nothing left to fetch: the saved file is already whole.
                    session.status = STATUS_SUCCESS;
                    session.totalBytes = existing;
                    session.downloadedBytes = existing;
                    update(session);
                    return false;
                }
                if (!response.isSuccessful()) {
                    // On an earlier attempt this just asks for a retry; on the last one, fail
                    // stores the HTTP code and ends the loop.
                    return !last || fail(session, code);
                }
                // Code 206 means the server honoured the range, so bytes are appended; any other
                // success starts over from zero and truncates the file.
                boolean append = code == 206;
                if (!append) {
                    existing = 0;
                }
                ResponseBody body = response.body();
                long length = body.contentLength();
                // The total is the saved part plus what remains, for example 1000 + 4000 = 5000;
                // an unknown length gives -1 until the transfer ends.
                session.totalBytes = length >= 0 ? existing + length : -1;
                session.downloadedBytes = existing;
                out = openOutput(session, append);
                InputStream in = body.byteStream();
                byte[] buffer = new byte[8192];
                long lastUpdate = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    session.downloadedBytes += n;
                    if (limit > 0) {
                        try {
                            // Sleeping for chunk size divided by the limit after each chunk holds
                            // the average rate to the limit: 8192 bytes at 102400 B/s sleeps 80
                            // ms.
                            Thread.sleep(n * 1000L / limit);
                        } catch (InterruptedException e) {
                            // Rethrown as an I/O error so the shared catch below treats an
                            // interrupt like any other transfer failure.
                            throw new java.io.InterruptedIOException();
                        }
                    }
                    long now = System.currentTimeMillis();
                    // Progress rows are written at most every 500 ms, not after every 8 KiB chunk.
                    if (now - lastUpdate >= 500) {
                        lastUpdate = now;
                        update(session);
                    }
                }
                out.flush();
                session.status = STATUS_SUCCESS;
                if (session.totalBytes < 0) {
                    session.totalBytes = session.downloadedBytes;
                }
                update(session);
                return false;
            }
        } catch (IOException | RuntimeException e) {
            // A pause or cancel cancels the call, and that surfaces here; with the id in stopping
            // it is neither a failure nor retried. Otherwise the same retry or final-failure rule
            // as for HTTP errors applies, stored as STATUS_ERROR.
            return !stopping.contains(id) && (!last || fail(session, STATUS_ERROR));
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // finally clears stopping only after the catch above has read it, and it refreshes the
            // notification so the running count drops.
            running.remove(id);
            stopping.remove(id);
            showNotification();
        }
    }

    /** Marks the row failed; answers false, as nothing is tried after it. */
    public boolean fail(Session session, int status) {
        session.status = status;
        // With the delete-on-error setting the partial file is removed, and downloadedBytes goes
        // back to 0 so the row matches the disk.
        if (settings.preferences.getBoolean(getString(R.string.pref_key_delete_file_if_error), false)) {
            deleteFile(session);
            session.downloadedBytes = 0;
        }
        update(session);
        return false;
    }

    /**
     * Writes the row's progress and status back to the Session table.
     */
    public void update(Session session) {
        session.lastModifiedDate = System.currentTimeMillis();
        // Only status, sizes and modification time are written; the url, file name and other
        // columns stay as inserted.
        database.getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE `Session` SET `status` = ?, `totalBytes` = ?, `downloadedBytes` = ?, `lastModifiedDate` = ? WHERE `id` = ?",
                new Object[]{session.status, session.totalBytes, session.downloadedBytes, session.lastModifiedDate, UUIDUtil.convertUUIDToByte(session.id)});
        database.getInvalidationTracker().refreshVersionsAsync();
    }

    public long savedLength(Session session) {
        Uri dir = Uri.parse(session.uri);
        // A content URI is treated as a document tree reached through DocumentFile; anything else
        // is read as a plain file path.
        if (ContentResolver.SCHEME_CONTENT.equals(dir.getScheme())) {
            DocumentFile folder = DocumentFile.fromTreeUri(this, dir);
            DocumentFile file = folder != null ? folder.findFile(session.fileName) : null;
            return file != null ? file.length() : 0;
        }
        // A missing file gives length 0, so the first attempt asks for the whole file.
        return new File(dir.getPath(), session.fileName).length();
    }

    public OutputStream openOutput(Session session, boolean append) throws IOException {
        Uri dir = Uri.parse(session.uri);
        if (ContentResolver.SCHEME_CONTENT.equals(dir.getScheme())) {
            DocumentFile folder = DocumentFile.fromTreeUri(this, dir);
            DocumentFile file = folder.findFile(session.fileName);
            if (file == null) {
                file = folder.createFile("application/octet-stream", session.fileName);
            }
            // Mode wa appends to the existing document, and wt truncates it for a fresh start.
            return getContentResolver().openOutputStream(file.getUri(), append ? "wa" : "wt");
        }
        File folder = new File(dir.getPath());
        // mkdirs creates a missing save folder before the file is opened.
        folder.mkdirs();
        return new FileOutputStream(new File(folder, session.fileName), append);
    }

    public void deleteFile(Session session) {
        Uri dir = Uri.parse(session.uri);
        if (ContentResolver.SCHEME_CONTENT.equals(dir.getScheme())) {
            DocumentFile folder = DocumentFile.fromTreeUri(this, dir);
            DocumentFile file = folder != null ? folder.findFile(session.fileName) : null;
            if (file != null) {
                file.delete();
            }
        } else {
            new File(dir.getPath(), session.fileName).delete();
        }
    }

    /**
     * The ongoing notification with the pause all / resume all / shut down actions, which reach
     * the service again through NotificationReceiver; removed when nothing runs.
     */
    public void showNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // With nothing in running the notification is removed, which happens when the last fetch
        // finishes.
        if (running.isEmpty()) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.download_notify_channel), NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.download_notify_running, running.size()))
                .setOngoing(true)
                .addAction(0, getString(R.string.download_notify_pause_all), receiverIntent(ACTION_PAUSE_ALL))
                .addAction(0, getString(R.string.download_notify_resume_all), receiverIntent(ACTION_RESUME_ALL))
                .addAction(0, getString(R.string.download_notify_shutdown), receiverIntent(ACTION_SHUTDOWN_APP));
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public PendingIntent receiverIntent(String action) {
        Intent intent = new Intent(this, NotificationReceiver.class);
        intent.setAction(action);
        // Each action gets its own request code from its hash, and FLAG_UPDATE_CURRENT refreshes
        // the existing PendingIntent for that action rather than making another.
        return PendingIntent.getBroadcast(this, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
