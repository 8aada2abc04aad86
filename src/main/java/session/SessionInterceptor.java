/*
 * Adds an Accept: application/json header to each outgoing request and passes the rebuilt request
 * down the OkHttp chain, returning whatever response comes back.
 */
package session;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks for JSON on every request of the MarketApi client (every mode).
 */
public final class SessionInterceptor implements Interceptor {
    public final int mode;

    public SessionInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // addHeader appends rather than replaces, so an Accept header set earlier stays alongside
        // this one.
        Request request = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
