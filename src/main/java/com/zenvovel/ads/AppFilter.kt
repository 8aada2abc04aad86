/*
 * Filters package info by its application flags.
 */
package com.zenvovel.ads

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo

/** Keeps the apps the user installed, leaving out system apps that were not updated. */
internal object AppFilter {
    fun accept(info: PackageInfo): Boolean {
        val flags = info.applicationInfo?.flags ?: return false
        // A preinstalled app updated later has both flags and is kept; an untouched one is
        // dropped.
        return flags and ApplicationInfo.FLAG_SYSTEM == 0 || flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0
    }
}
