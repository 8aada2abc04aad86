/*
 * Base for the handlers of one kind of ad response. A subclass reports through canHandle whether
 * it fits. By default, impression, click and completion fire the matching tracking URLs and return
 * whether there were any. createEventModule builds subclasses reflectively, so each needs a public
 * (Context, AdResponse, Bundle) constructor. All modules share one lazily built HTTP client.
 */
package com.zenvovel.ads

import android.content.Context
import android.os.Bundle
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.reflect.KClass

/**
 * Handles the events of one kind of ad response: the impression, the click and the completion.
 * Each event calls back the response's URLs for it.
 */
internal abstract class EventModule(
    protected val context: Context,
    protected val response: AdResponse,
    protected val bundle: Bundle?
) {
    abstract fun canHandle(): Boolean

    open fun handleImpression() = track(response.impressionUrls)

    open fun handleClick(fromUser: Boolean) = track(response.clickUrls)

    open fun handleCompletion() = track(response.completionUrls)

    /** Calls each URL in the background; false when there is none to call. */
    protected fun track(urls: List<String>?): Boolean {
        if (urls.isNullOrEmpty()) return false
        // A URL that OkHttp cannot parse is skipped without stopping the rest. The result is still
        // true once the list is non-empty.
        urls.forEach { url ->
            val request = runCatching { Request.Builder().url(url).build() }.getOrNull() ?: return@forEach
            trackingClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ZenvovelLog.e("Tracking call failed: $url", e)
                }

                // Closed unread so the connection is released; only failures are logged.
                override fun onResponse(call: Call, response: Response) = response.close()
            })
        }
        return true
    }

    private companion object {
        val trackingClient by lazy { HttpClientFactory.buildClient(null) }
    }
}

/** Builds the module of the given class for one response. */
internal fun createEventModule(
    type: KClass<out EventModule>,
    context: Context,
    response: AdResponse,
    bundle: Bundle?
): EventModule = type.java
    .getConstructor(Context::class.java, AdResponse::class.java, Bundle::class.java)
    .newInstance(context, response, bundle)
