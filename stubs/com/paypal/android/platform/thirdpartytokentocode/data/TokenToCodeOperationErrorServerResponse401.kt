/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid, no one is signed in. */
package com.paypal.android.platform.thirdpartytokentocode.data

/** The error body of a 401 answer. */
data class TokenToCodeOperationErrorServerResponse401(val error: String?, val error_description: String?)
