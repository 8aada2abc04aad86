/* Stand-in for Firebase Remote Config (not served): nothing is fetched, so only the defaults apply. */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Abstract here with no fetch logic, unlike the SDK's concrete class that fetches configs.
 */
public abstract class ConfigFetchHandler {
    public static final int[] k = {};

    public ConfigCacheClient f;
    public ConfigMetadataClient h;
    public Executor c;

    public static class FetchResponse {
        public int a;
        public ConfigContainer b;
    }

    public abstract FetchResponse a(String installationId, String installationToken, Date currentTime, Map customHttpHeaders) throws FirebaseRemoteConfigException;

    public abstract Task b(long minimumFetchIntervalInSeconds, Task task, Map customHttpHeaders);
}
