/* Stand-in for the Amplitude analytics SDK's client internals (not served): it keeps its state in memory and sends no event anywhere. */
package analytics;

import java.util.HashMap;
import java.util.Map;

/** The client's key-value store, in memory. */
public class DatabaseHelper {
    public final Map<String, Object> values = new HashMap<>();
    public DatabaseResetCallback databaseResetListener;

    public synchronized void insertOrReplaceKeyValue(String key, String value) {
        values.put(key, value);
    }

    /**
     * Ignores the table argument, while Amplitude's helper reads the key from the SQLite table it
     * names.
     */
    public synchronized Object getValue(String table, String key) {
        return values.get(key);
    }

    public synchronized Long getLongValue(String key) {
        Object value = values.get(key);
        return value == null ? null : Long.valueOf(String.valueOf(value));
    }
}
