package com.zenvovel.ads

import android.os.Bundle
import com.google.gson.annotations.SerializedName

/**
 * An ad as the ad server returns it: what to show, where a click leads and the URLs that are
 * called back on each event.
 */
data class AdResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: AdType? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("clickUrl") val clickUrl: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("extras") val extras: Bundle? = null,
    @SerializedName("impressionUrls") val impressionUrls: List<String>? = null,
    @SerializedName("clickUrls") val clickUrls: List<String>? = null,
    @SerializedName("completionUrls") val completionUrls: List<String>? = null,
)
