package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

/**
 * Various core information about the app
 */
data class AppInfo(
    /**
     * The package name of the current app
     */
    @SerializedName("appId") val appId: String,

    /**
     * Device capabilities related to the current app
     */
    @SerializedName("capabilities") val capabilities: Capabilities,

    /**
     * Whether the current app has enabled notifications
     */
    @SerializedName("notifications") val notifications: Boolean,

    /**
     * The permissions reported for the current app
     */
    @SerializedName("permissions") val permissions: List<String>,

    /**
     * The SDK's platform
     */
    @SerializedName("sdkPlatform") val sdkPlatform: String,

    /**
     * The SDK's version
     */
    @SerializedName("sdkVersion") val sdkVersion: String,

    /**
     * The UTM parameters (or campaign string)
     */
    @SerializedName("utm") val utm: String?,

    /**
     * The version code of the current app
     */
    @SerializedName("version") val version: Long?,

    /**
     * The version name of the current app
     */
    @SerializedName("versionName") val versionName: String?,
)
