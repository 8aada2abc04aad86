/* Stand-in for the Amplitude analytics SDK's client internals (not served): it keeps its state in memory and sends no event anywhere. */
package analytics;

/** Hears that the store was reset, for the client that owns it. */
public class DatabaseResetCallback {
    public final AnalyticsClient client;
    public final AnalyticsClient instance;

    public DatabaseResetCallback(AnalyticsClient client, AnalyticsClient instance) {
        this.client = client;
        this.instance = instance;
    }
}
