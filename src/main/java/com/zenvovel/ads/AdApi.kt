/*
 * Declares the Retrofit ad endpoint and wraps it in requestAd. requestAd runs on Dispatchers.IO
 * and returns an AdResult instead of throwing. A success with a body yields the ad. Otherwise the
 * error body is parsed as ResponseError, and any exception while building or sending becomes an
 * AdError that carries only its message.
 */
package com.zenvovel.ads

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The ad endpoint of the ad server, beside the consent endpoint: the base URL is the app's backend
 * setting (AdConfig.BASE_URL) + "api/zenvovel/". A unit without an ad is answered with an error
 * status and a ResponseError body.
 */
internal interface AdApi {

    @POST("ads")
    suspend fun getAd(@Body request: AdRequest): Response<AdResponse>

    companion object {
        // The Retrofit proxy is created from adServer on first use and reused afterwards.
        private val api by lazy { adServer.create(AdApi::class.java) }

        fun get(): AdApi = api
    }
}

/** What the ad server answered to one request: the ad, or why there is none. */
internal class AdResult(val ad: AdResponse?, val error: AdError?)

/**
 * Asks the ad server for one ad of the type. A refusal (no fill) carries the server's error; a
 * request that cannot be built or sent carries its exception's message.
 */
internal suspend fun requestAd(context: Context, adUnitId: String?, type: AdType): AdResult =
    withContext(Dispatchers.IO) {
        try {
            val response = AdApi.get().getAd(AdRequest(context, adUnitId.orEmpty(), null, type))
            val ad = response.body()
            if (response.isSuccessful && ad != null) {
                AdResult(ad, null)
            } else {
                val error = runCatching {
                    getGson().fromJson(response.errorBody()?.string(), ResponseError::class.java)
                }.getOrNull()
                // The server's code wins, and without a parsable body the HTTP status is used. For
                // example, a 204 with no body gives AdError("204", null).
                AdResult(null, AdError(error?.code ?: response.code().toString(), error?.description))
            }
        } catch (e: Exception) {
            ZenvovelLog.e("Ad request failed", e)
            AdResult(null, AdError(null, e.message))
        }
    }
