/*
 * Provides one shared Gson, built on first use, with a Bundle adapter factory and a timestamp
 * format with milliseconds and zone offset.
 */
package com.zenvovel.ads

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenvovel.ads.gson.BundleTypeAdapterFactory

/** PRIVATE PROPERTIES **/

private val gsonLazy = lazy {
    GsonBuilder()
        .registerTypeAdapterFactory(BundleTypeAdapterFactory())
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        .create()
}

/** PUBLIC METHODS **/

fun getGson(): Gson = gsonLazy.value
