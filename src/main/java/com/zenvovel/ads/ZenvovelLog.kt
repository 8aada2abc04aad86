/*
 * Logs debug and error messages under one tag, and adds a toJson extension that serializes any
 * value with the SDK's shared Gson.
 */
package com.zenvovel.ads

import android.util.Log

/** The SDK's log, under one tag. */
internal object ZenvovelLog {
    private const val TAG = "ZenvovelAds"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(message: String, t: Throwable? = null) {
        Log.e(TAG, message, t)
    }
}

/** The value as JSON, with the SDK's Gson. */
internal fun Any.toJson(): String = getGson().toJson(this)
