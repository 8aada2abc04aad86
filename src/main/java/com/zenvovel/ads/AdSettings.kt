/*
 * Reads publisher settings from two sources: the SDK preferences hold the child-directed flag and
 * content rating, and the app manifest's meta-data holds the asset key.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.pm.PackageManager

/**
 * The publisher's ad settings: the asset key from the manifest meta-data, the child-directed flag
 * and the maximum content rating from the SDK preferences.
 */
internal object AdSettings {

    private const val ASSET_KEY = "com.zenvovel.ads.ASSET_KEY"

    fun isChildDirected(context: Context): Boolean? {
        val prefs = PrefsHelper.getPreferences(context)
        // Tri-state: null means the flag was never stored, which differs from an explicit false.
        return if (prefs.contains("childDirected")) prefs.getBoolean("childDirected", false) else null
    }

    fun getMaxAdContentRating(context: Context): String? =
        PrefsHelper.getPreferences(context).getString("maxAdContentRating", null)

    /** Throws IllegalStateException when the manifest declares no asset key. */
    fun requireAssetKey(context: Context): String {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        // Throws only when the key is absent from the meta-data.
        return checkNotNull(metaData?.getString(ASSET_KEY)) { "No $ASSET_KEY meta-data in the manifest" }
    }
}
