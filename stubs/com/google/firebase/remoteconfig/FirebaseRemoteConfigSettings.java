/* Stand-in for Firebase Remote Config (not served): nothing is fetched, so only the defaults apply. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public long fetchTimeoutSeconds;
        public long minimumFetchIntervalSeconds;

        public void a(long fetchTimeoutSeconds) {
            this.fetchTimeoutSeconds = fetchTimeoutSeconds;
        }

        public void b(long minimumFetchIntervalSeconds) {
            this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        }
    }

    /**
     * Copies nothing from the builder; Firebase keeps its fetch timeout and interval.
     */
    public FirebaseRemoteConfigSettings(Builder builder) {
    }
}
