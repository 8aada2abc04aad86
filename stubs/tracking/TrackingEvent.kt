/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid, no one is signed in. */
package tracking

/** One analytics event of the sign-in SDK. */
data class TrackingEvent(val eventType: String, val metadata: String?, val statusCode: String?, val correlationId: String?)

fun trackingEvent(eventType: String, metadata: String? = null, statusCode: String? = null, correlationId: String? = null): TrackingEvent =
    TrackingEvent(eventType, metadata, statusCode, correlationId)
