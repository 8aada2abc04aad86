/*
 * Rebuilds every request of its client with an Accept: application/json header before handing it
 * on.
 */
package network2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the purchase-code service for JSON on every request of the AccountPrefs client (every mode).
 */
public final class RequestInterceptor implements Interceptor {
    public final int mode;

    public RequestInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // Request is immutable, so newBuilder makes the copy; addHeader keeps any Accept the
        // caller already set and adds a second one.
        Request request = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
