/* Stand-in for the Amplitude analytics SDK's client internals (not served): it keeps its state in memory and sends no event anywhere. */
package analytics;

import android.content.Context;

import java.util.UUID;

import okhttp3.Call;

/** The analytics client's state, as its initialisation step fills it. */
public class AnalyticsClient {
    public Context context;
    public boolean initialized;
    public boolean locationListening = true;
    public boolean optOut;
    public Call.Factory callFactory;
    public DeviceInfo deviceInfo;
    public DatabaseHelper dbHelper = new DatabaseHelper();
    public String apiKey;
    public String deviceId;
    public String userId;
    public long previousSessionId = -1L;
    public long sessionId = -1L;
    public long sequenceNumber;
    public long lastEventId = -1L;
    public long lastIdentifyId = -1L;
    public long lastEventTime = -1L;

    /** The stored device id, or a new random one that is stored. */
    public String initializeDeviceId() {
        String id = (String) dbHelper.getValue("store", "device_id");
        if (id == null) {
            id = UUID.randomUUID().toString();
            dbHelper.insertOrReplaceKeyValue("device_id", id);
        }
        return id;
    }

    /** The stored number under the key, or the default when none is stored. */
    public long getLongValue(long defaultValue, String key) {
        Long value = dbHelper.getLongValue(key);
        return value == null ? defaultValue : value;
    }
}
