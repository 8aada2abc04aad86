/*
 * Builds the app's shared HTTP client and the Retrofit instances on top of it, all once, when the
 * class loads. Static fields start in the order written, so the client exists before any builder
 * uses it. Each Retrofit delivers its callbacks on the main thread. The getters turn the mutable
 * retrofit field into ApiService proxies.
 */
package api;

import adapters.CallAdapterFactory;

import app.ui.ViewUtils;

import network2.ApiService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared OkHttp client, logging interceptor and Retrofit instances for the app's backend, all
 * on the base URL that ViewUtils.getBaseUrl() gives when this class loads.
 */
public final class ApiConfig {
    public static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    public static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    /**
     * Must be declared before the builders below, because static fields start in textual order and
     * newBuilder reads this field.
     */
    public static final OkHttpClient client = new OkHttpClient();

    /**
     * Every builder fixes the base URL at class load, so a base URL changed later does not reach
     * these instances.
     */
    public static final Retrofit.Builder retrofitBuilder = newBuilder();

    public static final Retrofit.Builder serviceRetrofitBuilder = newBuilder();

    public static final Retrofit.Builder defaultRetrofitBuilder = newBuilder();

    /**
     * Unlike the others this one is not final; every getter reads it, so reassigning it redirects
     * all of them.
     */
    public static Retrofit retrofit = retrofitBuilder.build();

    public static final Retrofit serviceRetrofit = serviceRetrofitBuilder.build();

    public static final Retrofit apiRetrofit = defaultRetrofitBuilder.build();

    /**
     * Built straight from a new builder and kept in no builder field.
     */
    public static final Retrofit headerRetrofit = newBuilder().build();

    private ApiConfig() {
    }

    private static Retrofit.Builder newBuilder() {
        // The callback executor posts each Retrofit callback to the main looper, making it safe to
        // touch views in onResponse; it makes a new Handler for every callback.
        return new Retrofit.Builder()
                .baseUrl(ViewUtils.getBaseUrl())
                .client(client)
                .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command))
                .addCallAdapterFactory(new CallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create());
    }

    /**
     * Every call creates a new ApiService proxy; all four getters do the same on the current
     * retrofit.
     */
    public static Object getClient() {
        return retrofit.create(ApiService.class);
    }

    public static Object getService() {
        return retrofit.create(ApiService.class);
    }

    public static Object getApiService() {
        return retrofit.create(ApiService.class);
    }

    public static Object createService() {
        return retrofit.create(ApiService.class);
    }
}
