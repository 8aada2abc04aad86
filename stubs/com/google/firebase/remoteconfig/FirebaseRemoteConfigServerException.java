/* Stand-in for Firebase Remote Config (not served): nothing is fetched, so only the defaults apply. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    /**
     * Drops httpStatusCode and code; Firebase keeps both for its getters.
     */
    public FirebaseRemoteConfigServerException(int httpStatusCode, String message, int code) {
        super(message);
    }
}
