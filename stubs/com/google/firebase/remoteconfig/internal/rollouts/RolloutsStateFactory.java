/* Stand-in for Firebase Remote Config (not served): nothing is fetched, so only the defaults apply. */
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

public abstract class RolloutsStateFactory {
    public abstract RolloutsState getActiveRolloutsState(ConfigContainer configContainer) throws FirebaseRemoteConfigException;
}
