/*
 * Ad formats a request can ask for, each sent in JSON as its lowercase name.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

/** The kind of ad a request asks for. */
enum class AdType {
    @SerializedName("banner") BANNER,
    @SerializedName("interstitial") INTERSTITIAL,
    @SerializedName("rewarded") REWARDED,
    @SerializedName("native") NATIVE,
    @SerializedName("push") PUSH,
}
