/*
 * Builds OkHttp clients that always carry the user-agent and logging interceptors.
 */
package com.zenvovel.ads

import okhttp3.OkHttpClient

internal object HttpClientFactory {

    fun buildClient(block: (OkHttpClient.Builder.() -> Unit)?) : OkHttpClient =
        OkHttpClient.Builder().apply {
            addInterceptor(UserAgentInterceptor)
            addInterceptor(LoggingInterceptor.create())
            // Runs after the defaults, so caller-added interceptors come after those two.
            block?.invoke(this)
        }.build()
}
