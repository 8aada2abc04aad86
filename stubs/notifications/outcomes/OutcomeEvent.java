/* Stand-in for the OneSignal push SDK's outcome event type (not served); no outcome is ever sent. */
package notifications.outcomes;

public class OutcomeEvent {
}
