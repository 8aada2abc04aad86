/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid, no one is signed in. */
package com.paypal.android.platform.authsdk.authinterface

/** Exchanges a third party's token for a sign-in code. */
interface ThirdPartyIdentityConnect {
    /** Hears how an exchange ended. */
    interface Listener {
        fun onSuccess(data: NorvaRioSuccessData)

        fun onError(error: NorvaRioError)
    }

    /** The values a successful exchange returns, such as "code". */
    data class NorvaRioSuccessData(val data: Map<String, String?>)

    /** Why an exchange failed. */
    data class NorvaRioError(val code: String?, val message: String?, val correlationId: String?, val details: String?)
}
