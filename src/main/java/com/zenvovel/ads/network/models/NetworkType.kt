/*
 * Transports of the active connection, each written to JSON as its lowercase name, e.g. CELLULAR
 * as "cellular".
 */
package com.zenvovel.ads.network.models

import com.google.gson.annotations.SerializedName

/** The transport of the active connection. */
enum class NetworkType {
    @SerializedName("wifi") WIFI,
    @SerializedName("cellular") CELLULAR,
    @SerializedName("ethernet") ETHERNET,
    @SerializedName("bluetooth") BLUETOOTH,
    @SerializedName("other") OTHER,
}
