/*
 * Turns one push ad response into a system notification and then reports its impression. process()
 * stops early when notifications are off. It loads the optional image and posts in the channel
 * that SetupStepImplB creates. It attaches a view intent only when the ad has a click URL.
 */
package com.zenvovel.ads

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Posts a push ad as a notification: its title, text and image, opening the click URL when
 * tapped. The impression is reported once the notification is posted.
 */
internal class AdResponseProcessor(private val context: Context, private val adResponse: AdResponse) {

    suspend fun process() {
        if (!NotificationChecker.isEnabled(context)) return
        ProviderChain.runAll(context)
        val image = adResponse.imageUrl?.let { ImageLoader.loadBitmap(context, it) }
        val builder = NotificationCompat.Builder(context, SetupStepImplB.PUSH_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_more)
            .setContentTitle(adResponse.title)
            .setContentText(adResponse.text)
            .setLargeIcon(image)
            .setAutoCancel(true)
        adResponse.clickUrl?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
        }
        try {
            // The ID comes from the ad's ID, so posting the same ad again replaces its
            // notification instead of adding one.
            NotificationManagerCompat.from(context).notify(adResponse.id.hashCode(), builder.build())
        } catch (e: SecurityException) {
            ZenvovelLog.e("Cannot post the ad notification", e)
            return
        }
        // Reached only after posting succeeded, so an ad that was not shown is not reported here.
        EventModuleDispatcher.handleImpression(context, adResponse)
    }
}
