/* Stand-in for Firebase Remote Config (not served): nothing is fetched, so only the defaults apply. */
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.Set;
import java.util.concurrent.Executor;

public abstract class RolloutsStateSubscriptionsHandler {
    public RolloutsStateFactory rolloutsStateFactory;
    public Set<RolloutsStateSubscriber> subscribers;
    public Executor executor;
}
