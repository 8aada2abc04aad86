/*
 * Reads the app's manifest meta-data at most once and exposes one campaign string from it, caching
 * the instance and each lookup.
 */
package com.zenvovel.ads

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

class AppMetaData private constructor(application: Application) {

    companion object {
        private var instance: AppMetaData? = null
        /**
         * The first instance is kept, so later calls ignore their context and reuse it.
         */
        fun getInstance(context: Context) = instance ?: AppMetaData(context).also {
            instance = it
        }
    }

    private val defaultPackageName by lazy {
        "com.zenvovel.ads"
    }
    /**
     * Any exception from the package manager lookup yields null, which makes utm null as well.
     */
    private val metaData by lazy {
        try {
            application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: Throwable) {
            null
        }
    }
    private val utm by lazy {
        // The key is ".utm" followed by the default package name, "com.zenvovel.ads", giving
        // ".utmcom.zenvovel.ads".
        metaData?.getString(".utm" + defaultPackageName)
    }

    val utmParameter: String? get() = utm
    /**
     * Converts any context to its Application before building.
     */
    constructor(context: Context) : this(context.applicationContext as Application)
}
