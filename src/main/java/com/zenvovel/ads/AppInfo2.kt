package com.zenvovel.ads

import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.api.submodels.UserAppCategory
import java.util.Date

/** One installed app as reported to the ad server. */
data class AppInfo2(
    @SerializedName("appId") val appId: String,
    @SerializedName("category") val category: UserAppCategory?,
    @SerializedName("installed") val installed: Date,
    @SerializedName("inactive") val inactive: Boolean?,
    @SerializedName("updated") val updated: Date,
    @SerializedName("name") val name: CharSequence?,
    @SerializedName("version") val version: Long?,
    @SerializedName("versionName") val versionName: String?,
)
