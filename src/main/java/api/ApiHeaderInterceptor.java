/*
 * Adds an Accept header asking for JSON to each request that passes through, then hands the
 * rebuilt request down the chain and returns its response as it is.
 */
package api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks for JSON on every request of the backend clients the DI module derives (every mode).
 */
public final class ApiHeaderInterceptor implements Interceptor {
    public final int mode;

    public ApiHeaderInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // addHeader appends, so a request that already carries an Accept header is sent with both
        // values.
        Request request = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
