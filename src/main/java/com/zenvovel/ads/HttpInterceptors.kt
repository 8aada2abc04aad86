/*
 * OkHttp interceptors: one stamps a fixed User-Agent on every request, the other logs traffic
 * through ZenvovelLog.
 */
package com.zenvovel.ads

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/** Names the SDK, its version and the Android release in every request. */
internal object UserAgentInterceptor : Interceptor {
    private val userAgent = "ZenvovelAds/1.4.1 (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    /**
     * header() replaces any User-Agent the request already carried.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}

/** Logs each request line and response status to the SDK's log. */
internal object LoggingInterceptor {
    /**
     * BASIC logs the request and response lines only, with no headers or bodies.
     */
    fun create(): Interceptor =
        HttpLoggingInterceptor { ZenvovelLog.d(it) }.setLevel(HttpLoggingInterceptor.Level.BASIC)
}
