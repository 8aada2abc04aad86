/*
 * Holds one shared OkHttp client and one Retrofit instance, both built once when the class is
 * first loaded. It also has two accessors that decode fixed Base64 strings into text.
 */
package app.ads;

import adapters.CallAdapterFactory;
import app.ui.ViewUtils;

import network2.RequestInterceptor;

import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AccountPrefs {
    /**
     * A single client for the whole process; each request it sends passes through a
     * RequestInterceptor created with argument 1.
     */
    public static final OkHttpClient client = new OkHttpClient.
            Builder().addInterceptor(new RequestInterceptor(1)).
            build();

    /**
     * The base URL is read once, at class initialisation, so a later change to what
     * ViewUtils.getBaseUrl() returns has no effect on this instance.
     */
    public static final Retrofit retrofit =
            new Retrofit.Builder()
                    .baseUrl(ViewUtils.getBaseUrl())
                    .addCallAdapterFactory(new CallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

    /**
     * Decodes the literal on every call, using Base64 flag 0, and returns a new String each time.
     */
    public static String getPrimaryConstant() {
        return new String(android.util.Base64.decode(
                "TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0));
    }

    public static String getSecondaryConstant() {
        return new String(android.util.Base64.decode("MA==".
                getBytes(StandardCharsets.UTF_8), 0));
    }

}
