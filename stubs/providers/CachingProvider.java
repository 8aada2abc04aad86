/* Stand-in for the Amplitude analytics SDK's client internals (not served): it keeps its state in memory and sends no event anywhere. */
package providers;

/** Asks its source once and hands out that value afterwards. */
public class CachingProvider<T> implements ValueProvider<T> {
    public static final Object UNSET = new Object();

    public final ValueProvider<T> source;
    public Object value = UNSET;

    public CachingProvider(ValueProvider<T> source) {
        this.source = source;
    }

    @Override
    public synchronized T get() {
        if (value == UNSET) {
            value = source.get();
        }
        return (T) value;
    }
}
