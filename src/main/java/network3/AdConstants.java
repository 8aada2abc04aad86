/*
 * Sets up the same kind of static client and Retrofit pair as AdClients, but the client uses
 * TimeoutInterceptor(1), and it adds a string getter.
 */
package network3;

import adapters.CallAdapterFactory;

import android.util.Base64;

import app.ui.ViewUtils;

import java.nio.charset.StandardCharsets;

import network2.TimeoutInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AdConstants {
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new TimeoutInterceptor(1))
            .build();

    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(ViewUtils.getBaseUrl())
            .addCallAdapterFactory(new CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /**
     * Decodes a Base64 constant again on every call and builds the String with the platform
     * default charset.
     */
    public static String getConfigValue(){
        return new String(Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }
}
