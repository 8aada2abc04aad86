/*
 * Event module for responses with neither a click URL nor an action; every event only fires its
 * tracking URLs.
 */
package com.zenvovel.ads.events.modules

import android.content.Context
import android.os.Bundle
import com.zenvovel.ads.AdResponse
import com.zenvovel.ads.EventModule

/** An ad with nothing to open: its events only call back the tracking URLs. */
internal class TrackingEventModule(context: Context, response: AdResponse, bundle: Bundle?) :
    EventModule(context, response, bundle) {

    override fun canHandle() = response.clickUrl == null && response.action == null
}
