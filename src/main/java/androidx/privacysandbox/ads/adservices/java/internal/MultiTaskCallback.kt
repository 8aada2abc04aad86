/*
 * Bundles several unrelated callbacks in one class that implements each interface and casts its
 * stored target and payload to whatever the called method needs. Only run, a and invoke branch on
 * type. attachCompleter, then, accept and execute ignore it, so an instance works only through the
 * method it was built for. The callbacks adapt a coroutine Deferred to a future, pass items on or
 * store them, unpack downloaded subtitle archives, record remote config fetch results, report a
 * failed bookmark change, count dropped log events and forward playback events to analytics
 * listeners.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log
import android.widget.Toast

import androidx.concurrent.futures.CallbackToFutureAdapter

import io.reactivex.rxjava3.functions.Action

import zip.ZipArchive

import data.entity.Bookmark

import io.reactivex.rxjava3.functions.Consumer

import com.jalvobex.R
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

import base.FragmentCallback

import app.ui.SubtitleDownloadTask

import entity.FavoriteItem
import entity.StoredItem

import app.favourites.FavouriteSeriesAdapter

import java.io.File
import java.util.Date

import cast.CastItem

import kotlinx.coroutines.Deferred

import net.lingala.zip4j.exception.ZipException

import app.player.CastAdapter

import bookmarks.BookmarkDialog

import store.ItemStore

import app.player.listeners.SrtUnzipConsumer
import app.player.listeners.SubtitleFileConsumer
import app.player.listeners.SubtitleUnzipConsumer
import app.player.listeners.UnzipAssConsumer
import app.player.listeners.UnzipConsumer
import app.player.listeners.UnzipSubtitleConsumer

/**
 * No field is read until a method is called, so a target or payload of the wrong class is found
 * only when its cast throws.
 */
class MultiTaskCallback(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, Consumer<Any>, Action, SubtitleDownloadTask.Listener,
    SynchronizationGuard.CriticalSection<Any?>, ListenerSet.Event<Any?>, Continuation<Any?, Any?> {
    /**
     * A handler built from the completer and the Deferred is registered to run when the Deferred
     * completes. CallbackToFutureAdapter uses the returned payload as the future's debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val data = target as Deferred<*>
        data.invokeOnCompletion(`CoroutineAdapterKt$asListenableFuture$1$1`(completer, data))
        return payload
    }

    override fun run() {
        // Type 2 gives the favourite item to itemHandler of the holder's this$0. Every other type
        // puts the payload into the target store.
        when (type) {
            2 -> {
                val holder = target as FavouriteSeriesAdapter.FavouriteViewHolder
                val item = payload as FavoriteItem
                holder.`this$0`.itemHandler.handle(item)
            }
            else -> {
                (target as ItemStore).put(payload as StoredItem)
            }
        }
    }

    // Unpacks the downloaded subtitle archive and hands its entries to the consumer for the subtitle format
    @Throws(ZipException::class)
    override fun a(file: File?) {
        when (type) {
            3 -> {
                val callback = target as EasyPlexMainPlayer.SubtitleFileHandler
                // The payload must hold at least one CastItem. An empty list makes list[0] throw,
                // and only the first item's type is read.
                val list = payload as List<*>
                com.google.android.exoplayer2.util.Log.d("TAG", "file download completed")
                val zip = ZipArchive("subs.zip")
                val absolutePath = Environment.getDataDirectory().absolutePath
                val context: Context = callback.player
                val header = zip.getEntry("${context.getExternalFilesDir(absolutePath)}/subs.zip")
                // If the archive opened by the relative name has an entry at the full
                // external-files path, that entry is removed and nothing is extracted. Otherwise
                // the subtitle type picks the consumer: vtt, ass and srt each have one, and a
                // null, empty or other type such as sub shows the cannot_load_subs toast.
                if (header != null) {
                    zip.removeEntry(header)
                } else if ((list[0] as CastItem).type != null && !(list[0] as CastItem).type.isEmpty()
                    && (list[0] as CastItem).type == "vtt") {
                    ZipArchive("${context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip")
                        .entries.forEach(SubtitleFileConsumer(callback, file, 0))
                } else if ((list[0] as CastItem).type != null && !(list[0] as CastItem).type.isEmpty()
                    && (list[0] as CastItem).type == "ass") {
                    ZipArchive("${context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip")
                        .entries.forEach(UnzipAssConsumer(callback, file))
                } else if ((list[0] as CastItem).type != null && !(list[0] as CastItem).type.isEmpty()
                    && (list[0] as CastItem).type == "srt") {
                    ZipArchive("${context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip")
                        .entries.forEach(SrtUnzipConsumer(callback, file))
                } else {
                    Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val holder = target as CastAdapter.SubtitleViewHolder
                val data2 = payload as String?
                com.google.android.exoplayer2.util.Log.d("TAG", "file download completed")
                val zip = ZipArchive("subs.zip")
                val adapter = holder.adapter
                val header = zip.getEntry(
                    "${adapter.context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip"
                )
                // The branches follow the same order as type 3, but the subtitle type comes from
                // the payload string, and the consumers get the holder with the extra numbers 2 or
                // 3.
                if (header != null) {
                    zip.removeEntry(header)
                } else if (data2 != null && !data2.isEmpty() && data2 == "vtt") {
                    ZipArchive("${adapter.context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip")
                        .entries.forEach(SubtitleUnzipConsumer(holder, file, 2))
                } else if (data2 != null && !data2.isEmpty() && data2 == "ass") {
                    ZipArchive("${adapter.context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip")
                        .entries.forEach(UnzipSubtitleConsumer(holder, file, 3))
                } else if (data2 != null && !data2.isEmpty() && data2 == "srt") {
                    ZipArchive("${adapter.context.getExternalFilesDir(Environment.getDataDirectory().absolutePath)}/subs.zip")
                        .entries.forEach(UnzipConsumer(holder, file, 3))
                } else {
                    Toast.makeText(adapter.context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Records the fetch outcome in the remote config metadata
    override fun `then`(task: Task<Any?>): Any? {
        val data = target as ConfigFetchHandler
        val data2 = payload as Date
        // On success the status is stored as -1 and the time comes from the payload date. The edit
        // is made while holding the monitor of metadataClient.b, so it cannot overlap other code
        // that locks the same object.
        if (task.isSuccessful) {
            val metadataClient = data.h
            synchronized(metadataClient.b) {
                metadataClient.a.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", data2.time)
                    .apply()
            }
        } else {
            val exception = task.exception
            // A failed task with no exception changes nothing. A throttling exception calls h.g(),
            // and any other exception calls h.f().
            if (exception != null) {
                if (exception is FirebaseRemoteConfigFetchThrottledException) {
                    data.h.g()
                } else {
                    data.h.f()
                }
            }
        }
        // Returning the task itself passes its result or failure on unchanged to the next
        // continuation.
        return task
    }

    override fun accept(value: Any) {
        val data = target as BookmarkDialog
        val bookmark = payload as Bookmark
        val error = value as Throwable
        Log.e("j", Log.getStackTraceString(error))
        val intent = Intent("result_action_apply_changes_failed")
        intent.putExtra("bookmark", bookmark)
        // The failure is signalled only by the intent's action, with the bookmark as an extra; the
        // result code passed is OK.
        data.finishWithResult(intent, FragmentCallback.ResultCode.OK)
    }

    override fun execute(): Any? {
        val data = target as Uploader
        val data2 = payload as Map<*, *>
        // Each entry pairs an event key with a count. An entry of "k" to 3 records 3 dropped
        // events for "k" with reason INVALID_PAYLOD, and a non-Int value or non-String key makes
        // its cast throw.
        for (entry in data2) {
            data.clientHealthMetricsStore.recordLogEventDropped(
                (entry.value as Int).toLong(),
                LogEventDropped.Reason.INVALID_PAYLOD,
                entry.key as String
            )
        }
        // No result is needed from this critical section, so it returns null.
        return null
    }

    override fun invoke(listener: Any) {
        // Types 7 and 8 forward the event time and payload. Type 9 and every other type pass the
        // event time alone.
        when (type) {
            7 -> {
                val time = target as AnalyticsListener.EventTime
                val data = payload as MediaLoadData
                (listener as AnalyticsListener).onDownstreamFormatChanged(time, data)
            }
            8 -> {
                val time = target as AnalyticsListener.EventTime
                val tracks = payload as Tracks
                (listener as AnalyticsListener).onTracksChanged(time, tracks)
            }
            9 -> {
                (listener as AnalyticsListener).onSeekStarted(target as AnalyticsListener.EventTime)
            }
            else -> {
                (listener as AnalyticsListener).onPlayerReleased(target as AnalyticsListener.EventTime)
            }
        }
    }
}
