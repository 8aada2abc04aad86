/* Stand-in for Firebase Remote Config (not served): nothing is fetched, so only the defaults apply. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Callable;

/**
 * The SDK's deferred steps that the app runs on an executor. Kind 0 applies settings to a Remote
 * Config instance; kind 1 puts a fetched config in a cache client.
 */
public final class a_2 implements Callable<Void> {
    private final int kind;
    private final Object owner;
    private final Object value;

    public a_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Void call() {
        if (kind == 0) {
            ((FirebaseRemoteConfig) owner).settings = (FirebaseRemoteConfigSettings) value;
        } else {
            ((ConfigCacheClient) owner).cachedContainerTask = Tasks.forResult((ConfigContainer) value);
        }
        return null;
    }
}
