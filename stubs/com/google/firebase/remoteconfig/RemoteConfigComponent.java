/* Stand-in for Firebase Remote Config (not served): nothing is fetched, so only the defaults apply. */
package com.google.firebase.remoteconfig;

/** Hands out one config instance per namespace. */
public class RemoteConfigComponent {
    /**
     * Makes a new instance on every call, even for a repeated namespace; Firebase reuses one.
     */
    public FirebaseRemoteConfig get(String namespace) {
        return new FirebaseRemoteConfig();
    }
}
