/*
 * Setup steps, each with an availability check. One step touches the app metadata singleton; the
 * other creates the channel that push ads are posted in.
 */
package com.zenvovel.ads

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/** One step of the SDK's setup; it runs only where it is available. */
interface SetupStep {
    fun isAvailable(): Boolean

    fun run()
}

/** Reads the app's manifest meta-data (the UTM parameter) once, from the application context. */
internal class SetupStepImplA(private val context: Context) : SetupStep {
    override fun isAvailable() = true

    override fun run() {
        // Only the call's side effect counts; the instance is not kept.
        AppMetaData.getInstance(context)
    }
}

/** Creates the notification channel that ad pushes are posted in (API 26 and up). */
internal class SetupStepImplB(private val context: Context) : SetupStep {
    override fun isAvailable() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    override fun run() {
        // Checked again so a direct call below API 26 does nothing.
        if (!isAvailable()) return
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // Recreating an existing channel ID does not reset the user's settings for it.
        manager.createNotificationChannel(
            NotificationChannel(PUSH_CHANNEL_ID, "Offers", NotificationManager.IMPORTANCE_DEFAULT)
        )
    }

    companion object {
        const val PUSH_CHANNEL_ID = "zenvovel_ads"
    }
}
