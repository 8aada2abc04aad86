/* Stand-in for an internal step of Firebase Remote Config (not served), under the name the app's merged lambda file uses. */
package com.applovin.impl.sdk.ad;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/** After a config is written to the cache: the cache client's current config becomes it. */
public final class h implements SuccessContinuation<Void, ConfigContainer> {
    private final ConfigCacheClient client;
    private final ConfigContainer container;

    public h(ConfigCacheClient client, ConfigContainer container) {
        this.client = client;
        this.container = container;
    }

    @Override
    public Task<ConfigContainer> then(Void written) {
        client.cachedContainerTask = Tasks.forResult(container);
        return client.cachedContainerTask;
    }
}
