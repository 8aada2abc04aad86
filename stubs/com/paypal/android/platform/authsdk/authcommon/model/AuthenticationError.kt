/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid, no one is signed in. */
package com.paypal.android.platform.authsdk.authcommon.model

/** Why a sign-in step failed. */
sealed class AuthenticationError(override val message: String?, cause: Throwable?) : Exception(message, cause) {
    /** The service could not be reached or answered with an error code. */
    class Network(message: String, val code: String, val throwable: Throwable? = null) : AuthenticationError(message, throwable)
}
