/* Stand-in for the Unity Ads gateway protocol messages (generated protobuf code of the ad SDK, not served): an empty builder, since no ad request is ever sent. */
package quasavel.v1;

/** The OperativeEventRequest message of the ad gateway protocol. */
public final class OperativeEventRequestOuterClass$OperativeEventRequest {
    private OperativeEventRequestOuterClass$OperativeEventRequest() {
    }

    /** Builds the message; no field is set, as no request is sent. */
    public static final class Builder {
    }
}
