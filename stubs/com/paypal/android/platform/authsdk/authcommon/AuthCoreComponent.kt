/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid, no one is signed in. */
package com.paypal.android.platform.authsdk.authcommon

/** The sign-in SDK's shared parts. The stand-in holds none: no sign-in service is reachable. */
class AuthCoreComponent
