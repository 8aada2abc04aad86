/*
 * Routes completion, impression and click events for an ad response to the first event module that
 * reports it can handle them. Modules are tried in the order tracking, action, ad. Because the
 * sequence is lazy, modules after the first match are never created. Each handler returns false
 * when no module matches, or else the module's own result.
 */
package com.zenvovel.ads

import android.content.Context
import android.os.Bundle
import com.zenvovel.ads.events.modules.ActionEventModule
import com.zenvovel.ads.events.modules.TrackingEventModule

internal object EventModuleDispatcher {

    /** PRIVATE PROPERTIES **/

    private val modules = sequenceOf(
        TrackingEventModule::class,
        ActionEventModule::class,
        AdEventModule::class
    )

    /** PRIVATE METHODS **/

    private fun findModule(context: Context, response: AdResponse, bundle: Bundle?) =
        modules
            .map { createEventModule(it, context, response, bundle) }
            .firstOrNull { it.canHandle() }

    /** PUBLIC METHODS **/

    fun handleCompletion(
        context: Context,
        adResponse: AdResponse,
        bundle: Bundle?
    ) = findModule(context, adResponse, bundle)
        ?.handleCompletion()
        ?: false

    fun handleImpression(
        context: Context,
        adResponse: AdResponse,
        bundle: Bundle? = null
    ) = findModule(context, adResponse, bundle)
        ?.handleImpression()
        ?: false

    fun handleClick(
        context: Context,
        adResponse: AdResponse,
        bundle: Bundle?,
        fromUser: Boolean
    ) = findModule(context, adResponse, bundle)
        ?.handleClick(fromUser)
        ?: false

}
