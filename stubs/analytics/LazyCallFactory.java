/* Stand-in for the Amplitude analytics SDK's client internals (not served): it keeps its state in memory and sends no event anywhere. */
package analytics;

import okhttp3.Call;
import okhttp3.Request;

import providers.ValueProvider;

/** A call factory whose OkHttp client is made on first use. */
public class LazyCallFactory implements Call.Factory {
    public final ValueProvider provider;

    public LazyCallFactory(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public Call newCall(Request request) {
        return ((Call.Factory) provider.get()).newCall(request);
    }
}
