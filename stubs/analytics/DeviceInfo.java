/* Stand-in for the Amplitude analytics SDK's client internals (not served): it keeps its state in memory and sends no event anywhere. */
package analytics;

import android.content.Context;

/** The device facts that events carry; read from the context. */
public class DeviceInfo {
    public final Context context;
    public final boolean locationListening;
    public String model;

    public DeviceInfo(Context context, boolean locationListening) {
        this.context = context;
        this.locationListening = locationListening;
    }

    public void prefetch() {
        model = android.os.Build.MODEL;
    }
}
