/*
 * Small stateless readers of the current app and device: package info, version code, hardware
 * features, the notification setting and granted permissions. PermissionsProvider builds on
 * PackageInfoLoader.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.pm.PackageInfoCompat

/** Reads the current app's package info; null when it cannot be read. */
internal object PackageInfoLoader {
    /**
     * Any failure, such as a package that cannot be found, yields null instead of an exception.
     */
    fun load(context: Context, flags: Int): PackageInfo? =
        runCatching { context.packageManager.getPackageInfo(context.packageName, flags) }.getOrNull()
}

/** Reads a package's version code, the long one where the platform has it. */
internal object VersionCodeReader {
    fun read(info: PackageInfo): Long = PackageInfoCompat.getLongVersionCode(info)
}

/** Tells what the device can do from its system features. */
internal object CapabilitiesProvider {
    fun provide(context: Context): Capabilities {
        val pm = context.packageManager
        val telephony = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        // SMS is not checked on its own, so any device with the telephony feature is reported as
        // able to text.
        return Capabilities(
            tel = telephony,
            sms = telephony,
            camera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        )
    }
}

/** Tells whether the user lets the current app post notifications. */
internal object NotificationChecker {
    fun isEnabled(context: Context) = NotificationManagerCompat.from(context).areNotificationsEnabled()
}

/** The permissions the current app requests and holds. */
internal object PermissionsProvider {
    /**
     * Keeps only permissions that are both requested in the manifest and granted now. An
     * unreadable package or a package with no requested permissions gives an empty list.
     */
    fun provide(context: Context): List<String> =
        PackageInfoLoader.load(context, PackageManager.GET_PERMISSIONS)?.requestedPermissions
            ?.filter { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
            ?: emptyList()
}
