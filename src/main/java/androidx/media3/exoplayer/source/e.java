/*
 * Packs one of four deferred actions into a Runnable whose int kind picks the branch and whose
 * four Object slots carry its arguments. Kind 0 passes load info to a media3 listener's p
 * callback, and the default reports load start to an exoplayer2 listener. Kind 2 forwards to an ad
 * mediation helper. Kind 1 performs one-time setup of an analytics client: it chooses the HTTP
 * call factory, loads device and user ids, and restores session counters from the client's
 * database.
 */
package androidx.media3.exoplayer.source;

import android.app.Activity;

import com.amplitude.api.CursorWindowAllocationException;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import okhttp3.Call;

import analytics.AnalyticsClient;
import analytics.AnalyticsLog;
import analytics.DatabaseHelper;
import analytics.DatabaseResetCallback;
import analytics.DeviceInfo;
import analytics.LazyCallFactory;
import providers.CachingProvider;
import providers.ValueProvider;

public final class e implements Runnable {
    public final int c;
    public final Object d;
    public final Object f;
    public final Object g;
    public final Object h;

    /**
     * The kind is the last constructor argument here, unlike d_2 where it comes first, so the two
     * cannot be built with the same argument order.
     */
    public e(Object first, Object second, Object third, Object fourth, int kind) {
        c = kind;
        d = first;
        f = second;
        g = third;
        h = fourth;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0: {
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) d;
                MediaSourceEventListener listener = (MediaSourceEventListener) f;
                LoadEventInfo loadEventInfo = (LoadEventInfo) g;
                MediaLoadData mediaLoadData = (MediaLoadData) h;
                listener.p(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, loadEventInfo, mediaLoadData);
                return;
            }
            case 1: {
                AnalyticsClient client = (AnalyticsClient) d;
                Call.Factory factory = (Call.Factory) f;
                String userId = (String) g;
                AnalyticsClient instance = (AnalyticsClient) h;
                // Setup runs only while initialized is false, and the flag is set only after every
                // step succeeds, so a run that fails leaves it false and a later run repeats the
                // whole setup.
                if (!client.initialized) {
                    try {
                        // Without a supplied factory, a LazyCallFactory is built over a provider,
                        // which is wrapped in CachingProvider unless it already is one.
                        if (factory == null) {
                            androidx.core.content.e callProvider = new androidx.core.content.e(7);
                            ValueProvider provider = callProvider;
                            Object unset = CachingProvider.UNSET;
                            ValueProvider cachedProvider = !(provider instanceof CachingProvider) ? new CachingProvider<>(callProvider) : provider;
                            client.callFactory = new LazyCallFactory(cachedProvider);
                        } else {
                            client.callFactory = factory;
                        }
                        client.deviceInfo = new DeviceInfo(client.context, client.locationListening);
                        client.deviceId = client.initializeDeviceId();
                        client.deviceInfo.prefetch();
                        // A given user id wins and is persisted under "user_id". With none, the
                        // previously stored id is read from the "store" table while holding the
                        // helper's lock.
                        if (userId != null) {
                            instance.userId = userId;
                            client.dbHelper.insertOrReplaceKeyValue("user_id", userId);
                        } else {
                            DatabaseHelper helper = client.dbHelper;
                            String storedUserId;
                            synchronized (helper) {
                                storedUserId = (String) helper.getValue("store", "user_id");
                            }
                            instance.userId = storedUserId;
                        }
                        Long optOut = client.dbHelper.getLongValue("opt_out");
                        // Opt-out holds only when the stored value is exactly 1; a missing entry
                        // or any other number, such as 0 or 2, means not opted out.
                        client.optOut = optOut != null && optOut.longValue() == 1L;
                        long previousSessionId = client.getLongValue(-1L, "previous_session_id");
                        client.previousSessionId = previousSessionId;
                        // A value of -1 marks no stored session. A stored id of 0 or more, such as
                        // 42, becomes the current session id; otherwise sessionId keeps its prior
                        // value.
                        if (previousSessionId >= 0L) {
                            client.sessionId = previousSessionId;
                        }
                        // Counters resume from storage: the sequence number defaults to 0 when
                        // absent, and the last event id, identify id and event time default to -1.
                        client.sequenceNumber = client.getLongValue(0L, "sequence_number");
                        client.lastEventId = client.getLongValue(-1L, "last_event_id");
                        client.lastIdentifyId = client.getLongValue(-1L, "last_identify_id");
                        client.lastEventTime = client.getLongValue(-1L, "last_event_time");
                        client.dbHelper.databaseResetListener = new DatabaseResetCallback(client, instance);
                        client.initialized = true;
                    } catch (CursorWindowAllocationException e) {
                        AnalyticsLog.instance.error("y.e", String.format("Failed to initialize Amplitude SDK due to: %s", e.getMessage()));
                        instance.apiKey = null;
                    }
                }
                return;
            }
            case 2:
                // Kind 2 forwards its four slots unchanged, in stored order, to the mediation
                // helper's static d.
                com.applovin.impl.mediation.g_2.d((com.applovin.impl.mediation.g_2) d, (MaxAdapterResponseParameters) f, (MaxAdFormat) g, (Activity) h);
                return;
            default: {
                // Every kind other than 0, 1 and 2 reaches this exoplayer2 branch, which reports a
                // load start with the dispatcher's window index and period id.
                com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher) d;
                com.google.android.exoplayer2.source.MediaSourceEventListener listener = (com.google.android.exoplayer2.source.MediaSourceEventListener) f;
                com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo = (com.google.android.exoplayer2.source.LoadEventInfo) g;
                com.google.android.exoplayer2.source.MediaLoadData mediaLoadData = (com.google.android.exoplayer2.source.MediaLoadData) h;
                listener.onLoadStarted(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, loadEventInfo, mediaLoadData);
                return;
            }
        }
    }
}
