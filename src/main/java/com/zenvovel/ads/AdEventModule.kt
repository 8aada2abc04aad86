/*
 * Reports the ad's click tracking URLs, then starts a VIEW intent with FLAG_ACTIVITY_NEW_TASK,
 * which lets it start from a context that is not an activity.
 */
package com.zenvovel.ads

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * An ad whose click opens its click URL: web links in the browser, other schemes in the app that
 * handles them.
 */
internal class AdEventModule(context: Context, response: AdResponse, bundle: Bundle?) :
    EventModule(context, response, bundle) {

    override fun canHandle() = response.clickUrl != null

    override fun handleClick(fromUser: Boolean): Boolean {
        track(response.clickUrls)
        val uri = Uri.parse(response.clickUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A URI that UrlSchemeFilter rejects gets the BROWSABLE category, which limits the target
        // to apps that accept browser links.
        if (!UrlSchemeFilter.accepts(uri)) intent.addCategory(Intent.CATEGORY_BROWSABLE)
        return intent.startActivitySafely(context)
    }
}
