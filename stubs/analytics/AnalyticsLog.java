/* Stand-in for the Amplitude analytics SDK's client internals (not served): it keeps its state in memory and sends no event anywhere. */
package analytics;

import android.util.Log;

/** The client's log. */
public class AnalyticsLog {
    public static final AnalyticsLog instance = new AnalyticsLog();

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
