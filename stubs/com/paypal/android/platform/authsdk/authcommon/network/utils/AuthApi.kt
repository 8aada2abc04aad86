/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid, no one is signed in. */
package com.paypal.android.platform.authsdk.authcommon.network.utils

import com.paypal.android.platform.authsdk.authcommon.AuthCoreComponent
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * Returns the sign-in service API. No sign-in service is reachable here, so every call on it fails
 * with an IOException, as a lost connection would.
 */
fun <T> AuthCoreComponent?.getAuthApi(service: Class<T>): T =
    service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, _ ->
        throw IOException("The sign-in service is not available: ${method.name}")
    })
