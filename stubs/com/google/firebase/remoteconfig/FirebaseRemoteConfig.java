/* Stand-in for Firebase Remote Config (not served): nothing is fetched, so only the defaults apply. */
package com.google.firebase.remoteconfig;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public final Executor c = Executors.newSingleThreadExecutor();
    public ConfigCacheClient fetchedConfigsCache;
    public FirebaseABTesting firebaseAbt;
    public RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler;
    public FirebaseRemoteConfigSettings settings;

    /** Nothing is ever fetched, so there are no experiments to list. */
    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        // Ignores even a non-empty array; Firebase turns each entry into a map.
        return new ArrayList<>();
    }
}
