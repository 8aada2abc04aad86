/*
 * Declares the consent endpoint on a shared, lazily built Retrofit client. Callers unwrap its raw
 * Response with require(), which returns the body or throws.
 */
package com.zenvovel.ads

import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The consent endpoint of the ad server. Its base URL is the app's backend setting
 * (AdConfig.BASE_URL) + "api/zenvovel/".
 */
internal interface ConsentApi {

    /**
     * A raw Response means a failing status does not throw at this point; require() decides.
     */
    @GET("consent/config")
    suspend fun getConfig(@Query("assetKey") assetKey: String, @Query("language") language: String): Response<ConsentConfig>

    companion object {
        private val api by lazy { adServer.create(ConsentApi::class.java) }

        fun get(): ConsentApi = api
    }
}

/** The ad server's client, which its consent and ad endpoints share. */
internal val adServer: Retrofit by lazy {
    // The path is appended by plain concatenation, so BASE_URL must end with a slash or the path
    // fuses into its last segment.
    Retrofit.Builder()
        .baseUrl(app.ui.AdConfig.BASE_URL + "api/zenvovel/")
        .client(HttpClientFactory.buildClient(null))
        .addConverterFactory(GsonConverterFactory.create(getGson()))
        .build()
}

/** The body of a successful response; an error status or a missing body throws. */
internal fun <T> Response<T>.require(): T =
    if (isSuccessful) body() ?: throw IllegalStateException("Empty response body") else throw HttpException(this)
