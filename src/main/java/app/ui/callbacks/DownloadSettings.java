/*
 * Process-wide singleton that turns download commands into intents for DownloadService and keeps
 * two system watchers in step with two preferences: a network callback for unmetered-only
 * downloads and a charger broadcast receiver. start subscribes once to the settings stream, brings
 * both watchers in line, then asks the service to resume all. When a watcher fires, it enqueues a
 * one-time reschedule work request. The watcher fields and the subscription set are shared state,
 * guarded by the instance lock of the synchronized methods.
 */
package app.ui.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.trackselection.d_2;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.service.DownloadService;
import com.jalvobex.ui.downloadmanager.service.RescheduleAllWorker;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import downloads.DownloadDirectory;
import downloads.DownloadDirectoryProvider;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableCreate;
import transfer.TransferListener;

/**
 * The download engine behind the downloads screen: hands pause, resume and delete on to
 * DownloadService, and reschedules the downloads when a network or battery setting, or the
 * network or charger itself, changes.
 */
public final class DownloadSettings {
    /**
     * Created lazily by getInstance under the class lock and never cleared, so the first caller's
     * application context is kept for the life of the process.
     */
    public static DownloadSettings instance;
    public final Context context;
    public final DownloadDirectory settings;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * ConcurrentHashMap lets notifyChanged iterate while other threads add or remove entries,
     * without a ConcurrentModificationException.
     */
    public final Map<UUID, TransferListener> listeners = new ConcurrentHashMap<>();
    public final Map<UUID, Disposable> activeTransfers = new ConcurrentHashMap<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Non-null exactly while a watcher is registered; the onNetworkPrefChanged and
     * onBatteryPrefChanged methods rely on this to register at most once and to unregister only
     * what they registered.
     */
    public ConnectivityManager.NetworkCallback networkCallback;
    public BroadcastReceiver powerReceiver;

    public DownloadSettings(Context context) {
        // The application context is kept rather than the caller's, since the singleton outlives
        // any single screen.
        this.context = context.getApplicationContext();
        this.settings = DownloadDirectoryProvider.create(this.context);
    }

    public static DownloadSettings init(Context context) {
        return getInstance(context);
    }

    public static synchronized DownloadSettings getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadSettings(context);
        }
        return instance;
    }

    /**
     * Follows the download settings (once) and resumes the unfinished downloads.
     */
    public final synchronized void start() {
        // An empty disposable set marks the first call, so repeated starts neither subscribe twice
        // nor sync the watchers again; the resume request below is still sent on every call.
        if (this.disposables.size() == 0) {
            this.disposables.add(new FlowableCreate(new androidx.core.view.inputmethod.CallbackDispatcher(this.settings, 4), BackpressureStrategy.LATEST)
                    .subscribe(new d_2(this, 5), Functions.ON_ERROR_MISSING));
            // Brings both watchers in line with the stored preferences at start.
            onNetworkPrefChanged();
            onBatteryPrefChanged();
        }
        send(DownloadService.ACTION_RESUME_ALL);
    }

    public final void pauseAll() {
        send(DownloadService.ACTION_PAUSE_ALL);
    }

    /**
     * Starts every unfinished download, the paused ones included.
     */
    public final void resumeAll(boolean ignorePaused) {
        send(DownloadService.ACTION_RESUME_ALL);
    }

    /**
     * Stops and removes each download; a null id is skipped.
     */
    public final void deleteDownloads(String[] ids, boolean withFile) {
        // A null array throws NullPointerException. A string that is not a UUID throws
        // IllegalArgumentException from UUID.fromString, so the ids before it have already been
        // sent and the later ones are not.
        for (String id : ids) {
            if (id != null) {
                Intent intent = new Intent(this.context, DownloadService.class);
                intent.setAction(DownloadService.ACTION_CANCEL);
                intent.putExtra("id", UUID.fromString(id));
                intent.putExtra("with_file", withFile);
                // One service intent per id, each carrying the parsed UUID and whether to delete
                // the file as well.
                this.context.startService(intent);
            }
        }
    }

    /**
     * Watches the network while downloads are limited to unmetered connections.
     */
    public final synchronized void onNetworkPrefChanged() {
        ConnectivityManager connectivity = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean watch = this.settings.preferences.getBoolean(this.context.getString(R.string.pref_key_umnetered_connections_only), false);
        // Of the four combinations, only two act: watching with nothing registered registers a
        // callback, and not watching with one registered unregisters it. The other two leave
        // things as they are, so repeated calls are harmless.
        if (watch && this.networkCallback == null) {
            this.networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    reschedule();
                }

                @Override
                public void onLost(Network network) {
                    reschedule();
                }
            };
            // registerDefaultNetworkCallback follows the system default network, so a change in
            // its capabilities or its loss enqueues a reschedule.
            connectivity.registerDefaultNetworkCallback(this.networkCallback);
        } else if (!watch && this.networkCallback != null) {
            connectivity.unregisterNetworkCallback(this.networkCallback);
            this.networkCallback = null;
        }
    }

    /**
     * Watches the charger while downloads run only when charging.
     */
    public final synchronized void onBatteryPrefChanged() {
        boolean watch = this.settings.preferences.getBoolean(this.context.getString(R.string.pref_key_download_only_when_charging), false);
        if (watch && this.powerReceiver == null) {
            this.powerReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    reschedule();
                }
            };
            IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            // Listening to both connect and disconnect makes any change of charging state enqueue
            // a reschedule.
            this.context.registerReceiver(this.powerReceiver, filter);
        } else if (!watch && this.powerReceiver != null) {
            this.context.unregisterReceiver(this.powerReceiver);
            this.powerReceiver = null;
        }
    }

    /**
     * Tells each download view that the settings changed.
     */
    public final void notifyChanged() {
        for (TransferListener listener : this.listeners.values()) {
            // Posting each refresh runs it on the main thread, whichever thread calls
            // notifyChanged.
            this.handler.post(listener::refresh);
        }
    }

    public final void reschedule() {
        // Each trigger enqueues a new tagged one-time request; plain enqueue does not merge them,
        // so several quick triggers queue several requests.
        WorkManager.getInstance(this.context).enqueue(new OneTimeWorkRequest.Builder(RescheduleAllWorker.class).addTag("reschedule").build());
    }

    public final void send(String action) {
        this.context.startService(new Intent(this.context, DownloadService.class).setAction(action));
    }
}
