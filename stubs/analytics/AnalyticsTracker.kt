/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid, no one is signed in. */
package analytics

import tracking.TrackingEvent

/** Receives the sign-in SDK's analytics events. */
interface AnalyticsTracker {
    fun onTrackEvent(event: TrackingEvent)
}
