/*
 * Packs an integer kind and two untyped payloads into one object that can stand in for many
 * single-method callbacks, covering download completion, preference clicks, error and value
 * consumers, device-name lookups, network responses, critical sections, listener events and task
 * continuations. Each callback method casts first and second to the types it expects and, where it
 * serves several call sites, switches on kind to pick the branch. A caller must build the instance
 * with the kind and payload types of the branch that will run, because a mismatch only surfaces as
 * a ClassCastException when the callback fires. Nothing is mutated after construction, so one
 * instance can be invoked repeatedly.
 */
package app.ui.callbacks;

import observers.NoOpObserver;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.preference.Preference;

import base.FragmentCallback;

import bookmarks.BookmarkDialog;
import bookmarks.BookmarksFragment;

import data.entity.Bookmark;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.jalvobex.ui.downloadmanager.ui.settings.sections.StorageSettingsFragment;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer.PrimaryZipSubsListener;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer.SecondaryZipSubsListener;
import com.jalvobex.ui.viewmodels.MovieDetailViewModel;
import com.jalvobex.ui.viewmodels.SerieDetailViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.favourites.FavouriteMoviesAdapter;

import device.DeviceNameLookup;

import download.DownloadListener;

import resolver.StreamResolver;

import functions.ValueConsumer;

import model.AnimeDetailsModel;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import uithread.MainThreadSchedulers;

import versioning.StreamLink;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import preferences.SettingsRepository;
import preferences.SettingsRepositoryImpl;

import scheduling.BackgroundSchedulers;

import cast.CastItem;

import app.ui.listeners.SettingsAuthObserver;

import zip.ZipArchive;

/**
 * Methods that switch on kind send any unlisted value to their default branch, so a wrong kind
 * quietly runs that branch's casts instead of failing early.
 */
public final class DispatchCallback implements DownloadListener, Preference.OnPreferenceClickListener, ValueConsumer, DeviceNameLookup.Callback,
        com.android.volley.Response.Listener, SynchronizationGuard.CriticalSection, ListenerSet.Event, Continuation {
    /**
     * Read only by the methods that handle more than one case; the rest ignore it.
     */
    public final int kind;
    /**
     * Usually the owning object (fragment, view model, client, listener holder) whose state the
     * callback reads or changes.
     */
    public final Object first;
    /**
     * Usually the argument handed to the owner, such as a list, id, URI or model item.
     */
    public final Object second;

    public DispatchCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs inside the guard's critical section, forwarding the Iterable in second through the
     * Uploader in first; there is no result, so null is returned.
     */
    @Override
    public Object execute() {
        Uploader localUploader = (Uploader)first;
        Iterable localIterable = (Iterable)second;
        localUploader.c.C(localIterable);

        return null;
    }

    /**
     * Device lookup callback: on success it registers the device for the user id held in second,
     * on failure it only logs.
     */
    @Override
    public void onResult(DeviceNameLookup.DeviceDetails device, Exception error) {
        SettingsAuthObserver settings = (SettingsAuthObserver)first;
        String userId = (String)second;
        if (error == null) {
            String deviceModel = device.getName();
                // The model field and the looked-up name go as separate arguments; the request
                // runs on the io scheduler with delivery on the main thread, and NoOpObserver
                // discards the outcome, so a failed registration is not reported here.
                settings.activity.helper.api.registerDevice(userId, device.model, deviceModel)
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new NoOpObserver());
        } else {
            // No retry; the error message is the only trace left.
            Log.e("SettingsActivity", "Error getting device name: " + error.getMessage());
        }
    }

    /**
     * Volley success listener that turns a JSON body into StreamLink entries and reports them
     * through the callback in second.
     */
    @Override
    public void onResponse(Object response) {
        // The list is appended to, not cleared, so entries already in it count toward the
        // non-empty check below.
        ArrayList urls = (ArrayList)first;
        StreamResolver.AnimeAdapterEvents callback = (StreamResolver.AnimeAdapterEvents)second;

        // The body must hold a qualities object with an auto array of objects carrying url; if a
        // key is missing, get returns null and the chained call throws out of this method.
        // Example: {"qualities":{"auto":[{"url":"u1"},{"url":"u2"}]}} into an empty list yields
        // two "Normal" links and onLinks(list, false).
        JsonObject json = (JsonObject) new Gson().fromJson((String)response, JsonObject.class);
        JsonObject qualities = json.get("qualities").getAsJsonObject();
        JsonArray auto = qualities.get("auto").getAsJsonArray();
        for (JsonElement quality : auto) {
            JsonObject qualityObject = quality.getAsJsonObject();
            String url = qualityObject.get("url").getAsString();
            StreamLink reference = new StreamLink();
            // Every link gets the same "Normal" label whatever the source entry describes.
            reference.setQuality("Normal");
            reference.setUrl(url);
            urls.add(reference);
        }
        // Runs once, after every entry is added; an empty "auto" array reports a failure.
        if (!urls.isEmpty()) {
            callback.onLinks(urls, false);
        } else {
            callback.onFailure();
        }
    }

    /**
     * Task continuation with two uses: kind 18 forwards to the config fetch handler, any other
     * kind handles a real-time config HTTP connection.
     */
    @Override
    public Object then(Task task) throws Exception {
        switch(this.kind) {
            case 18:
                ConfigFetchHandler configHandler = (ConfigFetchHandler)first;
                Map configActual = (Map)second;
                // The task and the map in second are passed with 0L, and the handler's returned
                // task becomes this continuation's result.
                return configHandler.b(0L, task, configActual);
            default:
                ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient)first;
                Task<HttpURLConnection> connectionTask = (Task<HttpURLConnection>)second;
                HttpURLConnection urlConnection = null;
                Integer responseCode = null;
                try {
                    // A failed connection task becomes an IOException so the catch below logs it
                    // and the finally block still runs the retry and error bookkeeping.
                    if (!connectionTask.isSuccessful()) {
                        Exception cause = connectionTask.getException();
                        throw new IOException(cause);
                    }

                    // Paired with client.i(false) in the finally block, so the two calls stay
                    // matched on every path, including exceptions.
                    client.i(true);
                    urlConnection = (HttpURLConnection)connectionTask.getResult();
                    // If getResult or getResponseCode throws, responseCode stays null, which the
                    // finally block treats as retryable.
                    responseCode = urlConnection.getResponseCode();

                    if (responseCode == 200) {
                        // The write to c is made while holding the client's monitor, so other code
                        // synchronizing on the same client sees it consistently.
                        synchronized(client) {
                            client.c = 8;
                        }

                        client.o.e(ConfigMetadataClient.f, 0);
                        client.k(urlConnection).c();
                    }
                } catch (IOException connectionError) {
                    // Only IOException is swallowed; any other exception still passes through the
                    // finally block and then propagates out of then.
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", connectionError);
                } finally {
                    // Called with the connection even when it is still null because the task
                    // failed before getResult.
                    ConfigRealtimeHttpClient.b(urlConnection);
                    client.i(false);
                    // A missing response code counts as retryable
                    boolean retryable = responseCode == null || ConfigRealtimeHttpClient.d(responseCode);

                    // Retryable outcomes pass the current time to client.l.
                    if (retryable) {
                        long currentTimeMillis = System.currentTimeMillis();
                        Date currentDate = new Date(currentTimeMillis);
                        client.l(currentDate);
                    }

                    // Only a non-retryable, non-200 code builds an error. Example: if d returns
                    // false for 404, the message reads "...HTTP status code: 404" and the
                    // exception carries 404; for 403 the text comes from the connection's error
                    // stream instead.
                    if (!retryable && responseCode != 200) {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        String detailMessage;
                        if (responseCode == 403) {
                            detailMessage = ConfigRealtimeHttpClient.f(urlConnection.getErrorStream());
                        } else {
                            detailMessage = message;
                        }

                        FirebaseRemoteConfigServerException errorWrapper = new FirebaseRemoteConfigServerException(responseCode, detailMessage, 0);
                        client.g(errorWrapper);
                    } else {
                        client.h();
                    }
                }
                // Always completes with a null result; connection problems are reported through
                // the client, not by failing the returned task.
                return Tasks.forResult(null);
        }
    }


    /**
     * Handles a finished subtitle archive download: kind 6 uses the primary player listener, any
     * other kind the secondary one, and the two branches follow identical steps.
     */
    @Override
    public void onDownloadCompleted(File subsFile) throws ZipException {
        switch (this.kind) {
            case 6: {
                final PrimaryZipSubsListener subsFile1 = ((PrimaryZipSubsListener) first);
                com.google.android.exoplayer2.util.Log.d("TAG", "file download completed");
                // This archive is named by the bare "subs.zip", while the entry it looks for is
                // the full external-files path, so the two differ in form.
                ZipArchive zipFile = new ZipArchive("subs.zip");
                FileHeader progressMonitor = zipFile.findEntry(subsFile1.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");

                // A found entry is extracted and nothing else is done; otherwise the CastItem type
                // in second chooses vtt, ass or srt handling, all three doing the same work.
                if (progressMonitor != null) {
                    zipFile.extractEntry(progressMonitor);
                } else if (((CastItem) second).getType() != null && !((CastItem) second).getType().isEmpty() && ((CastItem) second).getType().equals("vtt")) {
                    // Opens the archive at the full external-files path rather than the bare name
                    // used above.
                    List<FileHeader> fileHeaderList = new ZipArchive(subsFile1.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries();
                    fileHeaderList.forEach(fileHeader -> {
                        // Entries whose resolved path would leave the downloaded file's parent
                        // directory are skipped.
                        if (!isWithinDirectory(subsFile.getParent(), fileHeader.getFileName())) {
                            return;
                        }
                        // Each accepted entry overwrites fileName and the data source URI, so with
                        // several entries the last one in archive order wins. Example: parent
                        // "/files" and entry "en.srt" give "/files/en.srt".
                        subsFile1.fileName = subsFile.getParent() + "/" + fileHeader.getFileName();
                        subsFile1.intentDataSource.setUri(Uri.parse(subsFile1.fileName));
                        subsFile1.checkFile = false;
                    });
                } else if (((CastItem) second).getType() != null && !((CastItem) second).getType().isEmpty() && ((CastItem) second).getType().equals("ass")) {
                    List<FileHeader> fileHeaderList = new ZipArchive(subsFile1.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries();
                    fileHeaderList.forEach(fileHeader -> {
                        if (!isWithinDirectory(subsFile.getParent(), fileHeader.getFileName())) {
                            return;
                        }
                        subsFile1.fileName = subsFile.getParent() + "/" + fileHeader.getFileName();
                        subsFile1.intentDataSource.setUri(Uri.parse(subsFile1.fileName));
                        subsFile1.checkFile = false;
                    });
                } else if (((CastItem) second).getType() != null && !((CastItem) second).getType().isEmpty() && ((CastItem) second).getType().equals("srt")) {
                    List<FileHeader> fileHeaderList = new ZipArchive(subsFile1.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries();
                    fileHeaderList.forEach(fileHeader -> {
                        if (!isWithinDirectory(subsFile.getParent(), fileHeader.getFileName())) {
                            return;
                        }
                        subsFile1.fileName = subsFile.getParent() + "/" + fileHeader.getFileName();
                        subsFile1.intentDataSource.setUri(Uri.parse(subsFile1.fileName));
                        subsFile1.checkFile = false;
                    });
                } else {
                    // Shown when the type is null, empty or none of vtt, ass and srt.
                    Toast.makeText(subsFile1.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // Same steps as case 6, applied to the secondary listener's player, fileName, data
                // source and checkFile.
                final SecondaryZipSubsListener subsFile1 = ((SecondaryZipSubsListener) first);
                com.google.android.exoplayer2.util.Log.d("TAG", "file download completed");
                ZipArchive zipFile2 = new ZipArchive("subs.zip");
                FileHeader progressMonitor2 = zipFile2.findEntry(subsFile1.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");

                if (progressMonitor2 != null) {
                    zipFile2.extractEntry(progressMonitor2);
                } else if (((CastItem) second).getType() != null && !((CastItem) second).getType().isEmpty() && ((CastItem) second).getType().equals("vtt")) {
                    List<FileHeader> fileHeaderList = new ZipArchive(subsFile1.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries();
                    fileHeaderList.forEach(fileHeader -> {
                        // Same containment check as case 6.
                        if (!isWithinDirectory(subsFile.getParent(), fileHeader.getFileName())) {
                            return;
                        }
                        // As in case 6, the last accepted entry decides fileName and the URI.
                        subsFile1.fileName = subsFile.getParent() + "/" + fileHeader.getFileName();
                        subsFile1.intentDataSource.setUri(Uri.parse(subsFile1.fileName));
                        subsFile1.checkFile = false;
                    });
                } else if (((CastItem) second).getType() != null && !((CastItem) second).getType().isEmpty() && ((CastItem) second).getType().equals("ass")) {
                    List<FileHeader> fileHeaderList = new ZipArchive(subsFile1.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries();
                    fileHeaderList.forEach(fileHeader -> {
                        if (!isWithinDirectory(subsFile.getParent(), fileHeader.getFileName())) {
                            return;
                        }
                        subsFile1.fileName = subsFile.getParent() + "/" + fileHeader.getFileName();
                        subsFile1.intentDataSource.setUri(Uri.parse(subsFile1.fileName));
                        subsFile1.checkFile = false;
                    });
                } else if (((CastItem) second).getType() != null && !((CastItem) second).getType().isEmpty() && ((CastItem) second).getType().equals("srt")) {
                    List<FileHeader> fileHeaderList = new ZipArchive(subsFile1.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries();
                    fileHeaderList.forEach(fileHeader -> {
                        if (!isWithinDirectory(subsFile.getParent(), fileHeader.getFileName())) {
                            return;
                        }
                        subsFile1.fileName = subsFile.getParent() + "/" + fileHeader.getFileName();
                        subsFile1.intentDataSource.setUri(Uri.parse(subsFile1.fileName));
                        subsFile1.checkFile = false;
                    });
                } else {
                    // Same fallback as case 6 for a null, empty or unknown type.
                    Toast.makeText(subsFile1.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Decides whether entryName resolved against directory stays strictly below it. Canonical
     * paths resolve "." and ".." and links, and the trailing separator stops prefix look-alikes:
     * base "/a/subs" with entry "../subs2/x" resolves to "/a/subs2/x", which starts with "/a/subs"
     * but not "/a/subs/", so it returns false. An entry resolving to the directory itself also
     * fails. Null input or an IOException yields false.
     */
    private static boolean isWithinDirectory(String directory, String entryName) {
        if (directory == null || entryName == null) {
            return false;
        }
        try {
            String base = new File(directory).getCanonicalPath();
            String target = new File(directory, entryName).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Error consumer for three call sites; the argument is always cast to Throwable and logged
     * before the kind-specific reaction.
     */
    @Override
    public void accept(Object throwable) {
        switch (kind) {
            case 0: {
                final InfoLoader context = (InfoLoader)this.first;
                final UUID id = (UUID)second;
                Throwable error = (Throwable)throwable;
                Log.e("h", "Getting info " + id + " error: " + Log.getStackTraceString(error));
                // Each non-null listener is told the load failed; null entries in the list are
                // skipped.
                if (context.hasListeners()) {
                    for (InfoListener listener : context.listeners) {
                        if (listener != null) {
                            listener.onLoadFailed();
                        }
                    }
                }
                break;
            }
            case 1: {
                final BookmarksFragment context1 = (BookmarksFragment)this.first;
                final List list = (List) second;
                Throwable error = (Throwable)throwable;
                Log.e("b", Log.getStackTraceString(error));
                // The plural form follows the number of bookmarks in the list, so one or several
                // failed deletions get the matching wording.
                String message = context1.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, list.size());
                // -1 is Snackbar.LENGTH_SHORT.
                Snackbar.make(context1.binding.getRoot(), message, -1).show();
                break;
            }
            default: {
                final BookmarkDialog context2 = (BookmarkDialog)this.first;
                final Bookmark bookmark = (Bookmark)second;
                Throwable error = (Throwable)throwable;
                Log.e("j", Log.getStackTraceString(error));
                // The failure is signalled by the action string, not the result code, which is OK
                // here as well, so the receiver must check the action.
                Intent intent = new Intent("result_action_delete_bookmark_failed");
                intent.putExtra("bookmark", bookmark);
                context2.finishWithResult(intent, FragmentCallback.ResultCode.OK);
                break;
            }
        }
    }

    /**
     * Preference click handler; it always returns true, marking the click as handled.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (this.kind) {
            case 3: {
                AppearanceSettingsFragment settings = ((AppearanceSettingsFragment)this.first);
                Intent intentFromDownloadable = new Intent("android.intent.action.RINGTONE_PICKER");
                // Type 2 is RingtoneManager.TYPE_NOTIFICATION, so the picker lists notification
                // sounds with Default and Silent entries offered.
                intentFromDownloadable.putExtra("android.intent.extra.ringtone.TYPE", 2);
                intentFromDownloadable.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                intentFromDownloadable.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
                Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
                intentFromDownloadable.putExtra("android.intent.extra.ringtone.DEFAULT_URI", (Parcelable)uri);
                String filename = ((SettingsRepositoryImpl)(SettingsRepository)this.second).notifySound();
                // The stored sound decides the preselected item: null selects the system default
                // notification URI, an empty string passes a null existing URI, and anything else
                // is parsed as a URI.
                if (filename != null) {
                    if (filename.length() == 0) {
                        intentFromDownloadable.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable)null);
                    } else {
                        intentFromDownloadable.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(filename));
                    }
                } else {
                    intentFromDownloadable.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable)Settings.System.DEFAULT_NOTIFICATION_URI);
                }
                settings.ringtonePickerLauncher.launch(intentFromDownloadable);
                break;
            }
            default: {
                final StorageSettingsFragment settings3 = ((StorageSettingsFragment)this.first);
                final Uri uri = (Uri)second;
                // The preference key is recorded before launching so it is already set when the
                // directory chooser's result comes back.
                settings3.dirChooserBindPref = settings3.getString(R.string.pref_key_move_after_download_in);
                settings3.dirChooserLauncher.launch(uri);
                break;
            }
        }
        return true;
    }

    /**
     * Repository action chosen by kind: 5 and 9 remove a movie through an adapter's or a view
     * model's repository, any other kind saves a record through the series view model's
     * repository.
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 5: {
                FavouriteMoviesAdapter.MovieViewHolder saveTask = (FavouriteMoviesAdapter.MovieViewHolder)this.first;
                model.MediaItem2 movie = (model.MediaItem2)second;
                saveTask.adapter.movieRepository.removeMovie(movie);
                break;
            }
            case 9: {
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel)this.first;
                model.MediaItem2 bookmark = (model.MediaItem2)second;
                movieDetailViewModel.repository.removeMovie(bookmark);
                break;
            }
            default: {
                SerieDetailViewModel serieDetailViewModel = (SerieDetailViewModel)this.first;
                AnimeDetailsModel showEpisode = (AnimeDetailsModel)second;
                serieDetailViewModel.repository.saveRecord(showEpisode);
            }
        }

    }

    /**
     * Returns the formats in the group whose support level, after masking with getFormatSupport,
     * equals FORMAT_HANDLED. Example: support values [4, 3, 4] select formats 0 and 2.
     * formatSupport must hold at least group.length entries, or indexing throws.
     */
    public List b(int rendererIndex, TrackGroup group, int[] formatSupport) {
        return java.util.stream.IntStream.range(0, group.length).filter(i -> com.google.android.exoplayer2.RendererCapabilities.getFormatSupport(formatSupport[i]) == com.google.android.exoplayer2.C.FORMAT_HANDLED).mapToObj(group::getFormat).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Listener event dispatch: first always holds the EventTime; second holds the payload for kind
     * 13 (load data) and the default branch (audio attributes).
     */
    @Override
    public void invoke(Object listener) {
        switch(this.kind) {
            case 13: {
                AnalyticsListener analyticsListener = (AnalyticsListener)listener;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.first;
                MediaLoadData loadData = (MediaLoadData) this.second;
                analyticsListener.onDownstreamFormatChanged(eventTime, loadData);
                break;
            }
            case 14: {
                AnalyticsListener listner = (AnalyticsListener)listener;
                // Seek start carries only the event time, so second is not read.
                listner.onSeekStarted((AnalyticsListener.EventTime) this.first);
                break;
            }
            case 15: {
                AnalyticsListener analyticsListener = (AnalyticsListener)listener;
                // Player release likewise uses only the event time.
                analyticsListener.onPlayerReleased((AnalyticsListener.EventTime) this.first);
                break;
            }
            default: {
                AnalyticsListener analyticsListener = (AnalyticsListener)listener;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.first;
                AudioAttributes attributes = (AudioAttributes) this.second;
                analyticsListener.onAudioAttributesChanged(eventTime, attributes);
            }
        }
    }
}
