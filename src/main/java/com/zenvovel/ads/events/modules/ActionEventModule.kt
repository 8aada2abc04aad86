/*
 * Event module for responses carrying an action: a click fires the click trackers, then launches
 * the intent the action encodes.
 */
package com.zenvovel.ads.events.modules

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenvovel.ads.AdResponse
import com.zenvovel.ads.EventModule
import com.zenvovel.ads.startActivitySafely

/**
 * An ad whose click runs an app action: the intent URI in the response, with the response's and
 * the caller's extras.
 */
internal class ActionEventModule(context: Context, response: AdResponse, bundle: Bundle?) :
    EventModule(context, response, bundle) {

    override fun canHandle() = response.action != null

    override fun handleClick(fromUser: Boolean): Boolean {
        // Tracking fires first, even when the intent below fails to parse or launch.
        track(response.clickUrls)
        val intent = runCatching { Intent.parseUri(response.action, Intent.URI_INTENT_SCHEME) }
            .getOrNull() ?: return false
        response.extras?.let { intent.putExtras(it) }
        // Added after the response's extras, so the caller's values win on duplicate keys.
        bundle?.let { intent.putExtras(it) }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).startActivitySafely(context)
    }
}
