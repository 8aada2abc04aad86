/*
 * Rewrites each outgoing request to carry an Accept header asking for JSON and passes the copy on,
 * returning the chain's response unchanged.
 */
package api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks for JSON on every request; the DI module adds it as a network interceptor to the backend client and to the ParamsApi client (every mode).
 */
public final class ApiInterceptor implements Interceptor {
    public final int mode;

    public ApiInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // OkHttp requests are immutable, so the header goes on a rebuilt copy and the copy is what
        // proceeds; addHeader appends rather than replacing any Accept already present.
        Request request = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
