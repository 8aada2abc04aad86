/*
 * Adds an Accept: application/json header to every request and raises the connect, read and write
 * timeouts to 60 seconds for that single call, leaving the client's defaults unchanged.
 */
package network2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives each request of the AdConstants client the 60-second connect, read and write timeouts
 * that the DI module sets on the clients it derives, and asks for JSON (every mode).
 */
public final class TimeoutInterceptor implements Interceptor {
    public final int mode;

    public TimeoutInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .addHeader("Accept", "application/json")
                .build();
        // OkHttp allows per-call timeouts only in an application interceptor; once the connection
        // exists, as in a network interceptor, these calls throw. The connect timeout matters only
        // when a new connection has to be opened.
        return chain.withConnectTimeout(60, TimeUnit.SECONDS)
                .withReadTimeout(60, TimeUnit.SECONDS)
                .withWriteTimeout(60, TimeUnit.SECONDS)
                .proceed(request);
    }
}
