/*
 * Each field is filled once, when the object is built, by AppInfoCollector, AppsCollector and
 * TelephonyInfoProvider. Gson writes the fields under the names app, apps and telephony.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.gson.annotations.SerializedName

/**
 * What every request to the ad server carries about the app and the device, read when the request
 * is built. The installed apps and cell details are null without consent.
 */
internal open class AdRequestBase(context: Context) {

    @SerializedName("app")
    private val app = AppInfoCollector.collect(context)

    @SerializedName("apps")
    private val apps = AppsCollector.getInstalledApps(context)

    @SerializedName("telephony")
    private val telephony = TelephonyInfoProvider.getTelephonyInfo(context)
}
