/*
 * OkHttp interceptor that rewrites each outgoing request with extra headers before passing it down
 * the chain. The mode chosen at construction decides which headers are added.
 */
package app.ads;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import network.ApiClient;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final int mode;

    public HeaderInterceptor(int kind) {
        this.mode = kind;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Mode 1, and any value other than 0, takes the default branch, which adds only the Accept
        // header. Mode 0 adds one more header first.
        switch (this.mode) {
            case 1:
            default: {
                OkHttpClient client = ApiClient.client;
                Request req = chain.request();
                Request reqWithToken = req.newBuilder()
                        .addHeader("Accept", "application/json")
                        .build();
                return chain.proceed(reqWithToken);
            }
            case 0: {
                Request req = chain.request();
                // A fresh builder is made from the original request, so the request the chain
                // passed in is not changed.
                Request.Builder builder = req.newBuilder();
                // The header name and value are both Base64-decoded with flag 0 on every request,
                // not cached.
                final String key = new String(Base64.
                        decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), 0));
                final String value = new String(Base64.
                        decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs"
                                .getBytes(StandardCharsets.UTF_8), 0));

                builder.addHeader(key, value);
                builder.addHeader("Accept", "application/json");

                // The returned response comes from the rest of the chain and is built from the
                // request with both headers added.
                return chain.proceed(builder.build());
            }
        }
    }
}
