/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid, no one is signed in. */
package com.paypal.android.platform.thirdpartytokentocode.domain

/** A successful token-to-code answer. */
data class TokenToCodeData(val result: Result, val metadata: Metadata?) {
    data class Result(val authCode: String?)

    data class Metadata(val correlationId: String?)
}
