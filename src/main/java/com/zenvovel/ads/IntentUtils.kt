/*
 * Starts activities from intents through SafeDK-logging wrappers, turning any throw into a logged
 * false result so callers can branch on success. The wrappers skip null intents after logging.
 */
package com.zenvovel.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.safedk.android.utils.Logger

/**
 * Stores whatever toJson returns for the value, or null when the value is null.
 */
internal fun Intent.putJsonExtra(name: String, value: Any?) =
    putExtra(name, value?.toJson())

internal fun Intent.startActivitySafely(context: Context): Boolean {
    // Catches Throwable, so errors such as a missing target activity are logged and reported as
    // false instead of propagating.
    return try {
        safedkContextStartActivity(context, this)
        true
    } catch (t: Throwable) {
        // Uses a fixed message when the throwable carries none.
        ZenvovelLog.e(t.message ?: "Caught an exception", t)
        false
    }
}

internal fun Intent.startActivityForResultSafely(
    activity: Activity,
    requestCode: Int
): Boolean {
    // Same handling as startActivitySafely, but passes the request code so the result comes back
    // to this activity.
    return try {
        safedkActivityStartActivityForResult(activity, this, requestCode)
        true
    } catch (t: Throwable) {
        ZenvovelLog.e(t.message ?: "Caught an exception", t)
        false
    }
}

// Logs the call for SafeDK, then starts the activity if an intent is given.
fun safedkActivityStartActivityForResult(activity: Activity, intent: Intent?, requestCode: Int) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V")
    if (intent == null) {
        return
    }
    activity.startActivityForResult(intent, requestCode)
}

// Logs the call for SafeDK, then starts the activity if an intent is given.
fun safedkContextStartActivity(context: Context, intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) {
        return
    }
    context.startActivity(intent)
}
