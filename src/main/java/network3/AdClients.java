/*
 * Creates two static HTTP objects once, when the class initialises: an OkHttp client that sends
 * every call through ClientInterceptor(1), and a Retrofit instance on the base URL from ViewUtils
 * with the project call adapter and Gson conversion.
 */
package network3;

import adapters.CallAdapterFactory;

import app.ui.ViewUtils;

import network2.ClientInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AdClients {
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new ClientInterceptor(1))
            .build();

    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(ViewUtils.getBaseUrl())
            .addCallAdapterFactory(new CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build();
}
