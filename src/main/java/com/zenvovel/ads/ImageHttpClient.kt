/*
 * Image downloader that holds one OkHttp client. The client is built on first use with a 10 MiB
 * disk cache under the first caller's cache directory.
 */
package com.zenvovel.ads

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.InputStream

/** Fetches ad images through a disk cache in the app's cache directory. */
internal object ImageHttpClient {

    private var client: OkHttpClient? = null

    /** Null when the URL is not a valid http(s) URL. */
    fun createRequest(url: String): Request? = runCatching { Request.Builder().url(url).build() }.getOrNull()

    /** The body of a successful response, or null when the call fails. */
    suspend fun openStream(context: Context, request: Request): InputStream? = withContext(Dispatchers.IO) {
        runCatching {
            val response = client(context).newCall(request).execute()
            // On success the caller owns and must close the stream. Any other status closes the
            // response and gives null, as does any exception.
            if (response.isSuccessful) response.body?.byteStream() else null.also { response.close() }
        }.getOrNull()
    }

    /**
     * Synchronized so that concurrent first calls build a single client and cache.
     */
    @Synchronized
    private fun client(context: Context) = client ?: HttpClientFactory.buildClient {
        cache(Cache(File(context.cacheDir, "zenvovel-images"), 10L * 1024 * 1024))
    }.also { client = it }
}
