/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid, no one is signed in. */
package com.paypal.android.platform.authsdk.authcommon.model

/** The merchant app's sign-in settings and the device data sent with each request. */
data class ClientConfig(
    val clientId: String,
    val redirectUri: String,
    val appInfo: Any? = null,
    val deviceInfo: Any? = null,
    val riskData: String? = null
)
