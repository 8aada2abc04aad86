/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid, no one is signed in. */
package com.paypal.android.platform.authsdk.authcommon.model

/** The outcome of a sign-in step, with the service's correlation id when it gave one. */
sealed class ResultStatus<out T> {
    class Success<T>(val data: T, val correlationId: String? = null) : ResultStatus<T>()

    class Failure(val exception: Exception, val correlationId: String? = null) : ResultStatus<Nothing>()

    companion object {
        fun <T> withSuccess(successData: T, correlationId: String? = null): ResultStatus<T> = Success(successData, correlationId)

        fun withException(error: Exception, correlationId: String? = null): ResultStatus<Nothing> = Failure(error, correlationId)
    }
}
