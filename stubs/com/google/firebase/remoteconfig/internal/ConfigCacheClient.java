/* Stand-in for Firebase Remote Config (not served): nothing is fetched, so only the defaults apply. */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public abstract class ConfigCacheClient {
    public Executor a;
    public Task<ConfigContainer> cachedContainerTask;
    public ConfigStorageClient storageClient;
}
