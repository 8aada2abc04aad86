/*
 * Gathers many small callbacks into one class: each instance keeps a kind code and two captured
 * objects. Whichever callback interface is invoked casts those objects to the types it needs and
 * forwards them, with the incoming value, to the handler that does the work. Only the overloads of
 * a that take an Object or a File branch on the kind code. The other methods assume the captured
 * objects fit their own casts, so an instance must be built with the objects meant for the
 * interface it is handed to, or a ClassCastException follows.
 */
package androidx.media3.exoplayer.trackselection;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import zip.ZipArchive;

import at.favre.lib.bytes.f;

import com.android.volley.Response;
import com.applovin.impl.c0_2;
import com.applovin.impl.cc_2;
import com.applovin.impl.kh;
import com.applovin.impl.l5_2;
import com.applovin.impl.pd_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.r_2;
import com.applovin.impl.s0_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.z_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer.SubtitleFileHandler;
import com.jalvobex.ui.viewmodels.AnimeViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import repository.AnimeRepository;

import app.ui.SubtitleDownloadTask;

import data.entity.Bookmark;
import data.entity.Session;

import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import versioning.StreamLink;

import logging.AppLog;

import cast.CastItem;
import subtitles.SubtitleItem;

import model.NamedItem;

import net.lingala.zip4j.exception.ZipException;

import app.player.listeners.SubtitleFileConsumer;
import app.player.listeners.UnzipConsumer;
import app.player.listeners.UnzipSubtitleConsumer;

import app.source.extractor.SourceCallbackHolder;

import functions.ValueConsumer;
import reactive.ValueMapper;

import resolver.SourceErrorCallback;

import store.BookmarkStore;

import resolver.StreamResolver;

import app.ui.callbacks.DownloadSettings;
import app.ui.callbacks.RandomHolder;
import transfer.TransferListener;

import work.WorkAction;

public final class b_2 implements DefaultTrackSelector.TrackInfo.Factory, r_2.b_2, cc_2.a_2, ValueConsumer, ValueMapper,
        SubtitleDownloadTask.Listener, WorkAction, Response.Listener, SynchronizationGuard.CriticalSection,
        ListenerSet.IterationFinishedEvent {

    /**
     * Kind code that a(Object) and a(File) switch on; the other callbacks ignore it.
     */
    public final int c;
    /**
     * Captured target that each callback acts on; f_3 holds the extra argument passed with it.
     */
    public final Object d;
    public final Object f_3;

    public b_2(int kind, Object target, Object argument) {
        this.c = kind;
        this.d = target;
        this.f_3 = argument;
    }

    @Override
    public final void a(Activity activity) {
        // Forwards both captured objects, and the activity cast to the mediation debugger's ad
        // unit detail screen, to c0_2.c.
        c0_2.c((z_2) this.d, (k_2) this.f_3, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void accept(Object obj) {
        DownloadSettings downloadSettings = (DownloadSettings) this.d;
        UUID uuid = (UUID) this.f_3;
        Session session = (Session) obj;

        DownloadSettings instance = DownloadSettings.instance;
        // getClass() only makes a null settings object fail here with a NullPointerException.
        downloadSettings.getClass();

        // When f.B accepts the session status, the session is dispatched to the settings handler.
        // Otherwise the listener stored for the captured UUID is refreshed, but only if it exists
        // and no active transfer is keyed by that UUID.
        if (f.B(session.status)) {
            RandomHolder.dispatch(downloadSettings.handler, session);
        } else {
            TransferListener listener = downloadSettings.listeners.get(uuid);
            if (listener != null) {
                if (!downloadSettings.activeTransfers.containsKey(uuid)) listener.refresh();
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        BookmarkStore store = (BookmarkStore) this.d;
        Bookmark bookmark = (Bookmark) this.f_3;
        Integer num = (Integer) obj;
        // Inserts the captured bookmark through the download DAO, and whatever insert returns
        // becomes the mapped value.
        return store.provider.database.downloadDao().insert(bookmark);
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.d;
        TransportContext transportContext = (TransportContext) this.f_3;
        // Runs as a guarded critical section and returns the result of W on the uploader's c field
        // for the captured transport context.
        return uploader.c.W(transportContext);
    }

    /**
     * Called once per listener when a listener-set iteration finishes, with the flags of the
     * events sent in that round.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.d;
        Player player = (Player) this.f_3;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Each listener gets the captured player and an Events built from the flag set; ExoPlayer
        // keeps the collector's event times private, so none are handed on.
        analyticsListener.onEvents(player, new AnalyticsListener.Events(flagSet, new android.util.SparseArray<>()));
    }

    @Override
    public final void onResponse(Object obj) {
        SourceErrorCallback sourceErrorCallback = (SourceErrorCallback) this.d;
        Context context = (Context) this.f_3;
        String str = (String) obj;
        // The response body must parse to a JSON object, whose dlink member carries the link to
        // play.
        JsonElement element = ((JsonObject) new Gson().fromJson(str, JsonObject.class)).get("dlink");
        if (element == null || element instanceof JsonNull) {
            // A missing or JSON-null dlink shows a short toast.
            Toast.makeText(context, "Error loading trailer", Toast.LENGTH_SHORT).show();
        } else {
            String link = element.getAsString();
            // An empty link gets the same toast, so only a non-empty link reaches the callback.
            if (link == null || link.isEmpty()) {
                Toast.makeText(context, "Error loading trailer", Toast.LENGTH_SHORT).show();
            } else {
                // The captured error callback must be a SourceCallbackHolder; its inner callback
                // receives the links.
                StreamResolver.AnimeAdapterEvents animeAdapterEvents = ((SourceCallbackHolder) sourceErrorCallback).callback;
                if (!link.isEmpty()) {
                    // The link becomes a single StreamLink labelled 720p, sent as a one-element
                    // list with the flag false.
                    StreamLink streamLink = new StreamLink();
                    streamLink.setQuality("720p");
                    streamLink.setUrl(link);
                    ArrayList<StreamLink> arrayList = new ArrayList<>();
                    arrayList.add(streamLink);
                    animeAdapterEvents.onLinks(arrayList, false);
                } else {
                    animeAdapterEvents.onFailure();
                }
            }
        }
    }

    @Override
    public final void run() {
        AnimeViewModel animeViewModel = (AnimeViewModel) this.d;
        NamedItem pendingItem = (NamedItem) this.f_3;
        AnimeRepository animeRepository = animeViewModel.repository;
        // getClass() makes a null repository fail here with a NullPointerException before anything
        // is logged.
        animeRepository.getClass();
        Object[] args = new Object[]{pendingItem.getTitle()};
        // The item's title fills the %s in the log message, and then the item's history row is
        // deleted.
        AppLog.instance.log("Removing %s to database", args);
        animeRepository.database.deleteHistory(pendingItem);
    }

    @Override
    public final void a(Object obj) {
        int kind = this.c;
        Object argument = this.f_3;
        Object target = this.d;
        // Kinds 2, 3 and 4 call f0, E and o on r0_2, passing a kh, an Exception and an l5_2 in
        // turn. Every other kind calls k with a pd_2. For example, kind 3 passes the captured
        // exception, the target and the incoming s0_2.
        switch (kind) {
            case 2:
                r0_2.f0((s0_2.a_2) target, (kh) argument, (s0_2) obj);
                return;
            case 3:
                r0_2.E((s0_2.a_2) target, (Exception) argument, (s0_2) obj);
                return;
            case 4:
                r0_2.o((s0_2.a_2) target, (l5_2) argument, (s0_2) obj);
                return;
            default:
                r0_2.k((s0_2.a_2) target, (pd_2) argument, (s0_2) obj);
                return;
        }
    }

    @Override
    public final void a(File file) throws ZipException {
        int kind = this.c;
        Object argument = this.f_3;
        Object target = this.d;
        Context context;
        ZipArchive zipArchive;
        String absolutePath;
        FileHeader entry;

        // Kind 8 extracts one named subtitle from the downloaded zip. Every other kind picks an
        // entry handler by the subtitle type of the cast item.
        switch (kind) {
            case 8:
                List list;
                SubtitleFileHandler listCallback;
                listCallback = (SubtitleFileHandler) target;
                list = (List) argument;
                listCallback.getClass();
                Log.d("EasyPlexMainPlayer", "file download completed");
                // subs.zip is opened by a bare relative name. The entry looked up in it is named
                // by the full path of subs.zip in the external files directory.
                zipArchive = new ZipArchive("subs.zip");
                absolutePath = Environment.getDataDirectory().getAbsolutePath();
                context = listCallback.player;
                entry = zipArchive.getEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
                // If that entry is found, it is removed and nothing is extracted. Otherwise the
                // file name of the first subtitle item is extracted from the downloaded file into
                // the external files directory as 1.srt, so the list must not be empty.
                if (entry != null) {
                    zipArchive.removeEntry(entry);
                } else {
                    (new ZipArchive(file)).extract(((SubtitleItem) list.get(0)).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                    Log.d("EasyPlexMainPlayer", "file unzip completed");
                }
                return;
            default:
                SubtitleFileHandler subtitleCallback = (SubtitleFileHandler) target;
                CastItem castItem = (CastItem) argument;
                subtitleCallback.getClass();
                Log.d("TAG", "file download completed");
                zipArchive = new ZipArchive("subs.zip");
                absolutePath = Environment.getDataDirectory().getAbsolutePath();
                context = subtitleCallback.player;
                entry = zipArchive.getEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
                // Same removal check as kind 8. When no entry is removed, the type must equal
                // exactly vtt, ass or srt, and each gets its own consumer. That consumer, given
                // the downloaded file, runs over the entries of subs.zip in the external files
                // directory.
                if (entry != null) {
                    zipArchive.removeEntry(entry);
                } else if (castItem.getType() != null && !castItem.getType().isEmpty() && castItem.getType().equals("vtt")) {
                    new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new SubtitleFileConsumer(subtitleCallback, file, 2));
                } else if (castItem.getType() != null && !castItem.getType().isEmpty() && castItem.getType().equals("ass")) {
                    new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new UnzipConsumer(subtitleCallback, file, 2));
                } else if (castItem.getType() != null && !castItem.getType().isEmpty() && castItem.getType().equals("srt")) {
                    new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new UnzipSubtitleConsumer(subtitleCallback, file, 1));
                } else {
                    // A null or empty type, or any other type, shows the cannot_load_subs toast.
                    Toast.makeText(context, com.jalvobex.R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
