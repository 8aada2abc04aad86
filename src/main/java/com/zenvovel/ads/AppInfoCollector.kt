/*
 * Gathers the app's identity, capabilities, notification state, permissions, campaign string and
 * version into one AppInfo, taking each field from a separate helper.
 */
package com.zenvovel.ads

import android.content.Context

object AppInfoCollector {
    fun collect(context: Context): AppInfo {
        val appMetaData = AppMetaData.getInstance(context)
        // When package info is null, both version and versionName stay null.
        val packageInfo = PackageInfoLoader.load(context, 0)
        return AppInfo(
            appId = context.packageName,
            capabilities = CapabilitiesProvider.provide(context),
            notifications = NotificationChecker.isEnabled(context),
            permissions = PermissionsProvider.provide(context),
            sdkPlatform = "android",
            sdkVersion = "1.4.1",
            utm = appMetaData.utmParameter,
            version = packageInfo?.let(VersionCodeReader::read),
            versionName = packageInfo?.versionName
        )
    }
}
