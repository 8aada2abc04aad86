/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid, no one is signed in. */
package com.paypal.android.platform.thirdpartytokentocode.data

/** The error body of any other failed answer. */
data class TokenToCodeOperationErrorServerResponseNon401(val result: ErrorResult, val metadata: Metadata?) {
    data class ErrorResult(val code: String?, val message: String?)

    data class Metadata(val correlationId: String?)
}
