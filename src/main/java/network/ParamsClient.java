/*
 * Builds a separate plain OkHttpClient with no interceptors and a Retrofit on it that uses the
 * app's call adapter and Gson, in a static initializer.
 */
package network;

import adapters.CallAdapterFactory;

import app.ui.ViewUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client and Retrofit that ParamsApi is built from, on the base URL that
 * ViewUtils.getBaseUrl() gives when this class loads.
 */
public final class ParamsClient {
    public static final OkHttpClient client = new OkHttpClient();

    /**
     * Retrofit's builder throws on a base URL that does not parse, or whose path lacks a trailing
     * '/', and here that fails the loading of the class.
     */
    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(ViewUtils.getBaseUrl())
            .client(client)
            .addCallAdapterFactory(new CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    private ParamsClient() {
    }
}
