/*
 * OkHttp interceptor that copies each outgoing request, adds headers chosen by a mode fixed at
 * construction, and passes the copy down the chain, so the original request object is not changed.
 */
package network3;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import network.ApiClient;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class AdHeaderInterceptor implements Interceptor {
    public final int mode;
    public AdHeaderInterceptor(int mode) {
        this.mode = mode;
    }
    @Override
    public final Response intercept(Chain chain) throws IOException {
        // Mode 0 adds only an Accept header; every other value also adds a header whose name and
        // value are Base64-decoded from constants on each request.
        switch (mode){
            case 0:
                Request.Builder requestBuilder = chain
                        .request()
                        .newBuilder();
                // addHeader appends, so an Accept header already on the request is kept next to
                // this one.
                requestBuilder.addHeader("Accept","application/json");
                return chain.proceed(requestBuilder.build());
            default:
                // Reading the shared client makes sure ApiClient is initialised.
                OkHttpClient client = ApiClient.httpClient;
                Request.Builder requestBuilder1 = chain
                        .request()
                        .newBuilder();
                requestBuilder1.addHeader(new String(Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)),  new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));
                requestBuilder1.addHeader("Accept","application/json");
                return chain.proceed(requestBuilder1.build());
        }
    }
}
