/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid, no one is signed in. */
package com.paypal.android.platform.thirdpartytokentocode.data

/** The body of a token-to-code request. */
data class TokenToCodeApiRequest(
    val appInfo: String?,
    val deviceInfo: String?,
    val riskData: String?,
    val intentName: String?,
    val redirectUri: String?,
    val clientId: String?
)
