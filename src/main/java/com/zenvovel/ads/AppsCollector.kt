/*
 * Builds a list of installed-app records for callers and returns null when ConsentManager refuses
 * data collection. getInstalledApps reads all packages from the package manager, keeps those
 * AppFilter accepts, and turns each into an AppInfo2 through getAppInfo. getAppInfo fills the
 * category only on Android O and later, asks UsageStatsManager whether the app is inactive, and
 * loads its label when possible.
 */
package com.zenvovel.ads

import android.annotation.TargetApi
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import com.zenvovel.ads.api.submodels.UserAppCategory
import com.zenvovel.ads.consent.ConsentManager
import java.util.Date

internal object AppsCollector {

    fun getInstalledApps(context: Context): List<AppInfo2>? {
        if (!ConsentManager.canCollectData(context)) return null

        @Suppress("DEPRECATION")
        val packages = runCatching {
            // If the package manager call throws, the result is an empty list rather than an
            // exception.
            context.packageManager.getInstalledPackages(0)
        }.getOrNull() ?: emptyList()

        return packages
            .filter(AppFilter::accept)
            .mapNotNull { runCatching { getAppInfo(context, it) }.getOrNull() }
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun getAppInfo(context: Context, info: PackageInfo): AppInfo2 {
        val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            UserAppCategory.fromInt(info.applicationInfo!!.category) else null

        // Stays null when the usage stats service is unavailable.
        val inactive = (context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager)
            ?.isAppInactive(info.packageName)

        val name = runCatching {
            info.applicationInfo!!.loadLabel(context.packageManager)
        }.getOrNull()

        return AppInfo2(
            info.packageName,
            category,
            Date(info.firstInstallTime),
            inactive,
            Date(info.lastUpdateTime),
            name,
            VersionCodeReader.read(info),
            info.versionName
        )
    }

}
