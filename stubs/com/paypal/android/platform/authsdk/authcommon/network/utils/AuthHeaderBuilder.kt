/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid, no one is signed in. */
package com.paypal.android.platform.authsdk.authcommon.network.utils

import com.paypal.android.platform.authsdk.authcommon.model.ClientConfig

/** Builds the common headers of a sign-in request. */
class AuthHeaderBuilder(private val clientConfig: ClientConfig) {
    fun buildHeaderMap(): MutableMap<String, String> = mutableMapOf(
        "Content-Type" to "application/json",
        "Accept" to "application/json",
        "X-Client-Id" to clientConfig.clientId
    )
}
