package adevents;

/**
 * Receives a session's ad requests; the ad networks never fill.
 */
public interface AdEventListener {
}
