/*
 * Re-exports ApiConfig's shared client and Retrofit as static fields, copied once when this class
 * loads; client and httpClient are two names for one object.
 */
package network;

import api.ApiConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The backend client and Retrofit instance that the DI factories extend with their own
 * interceptors; the same objects as ApiConfig's.
 */
public final class ApiClient {
    public static final OkHttpClient client = ApiConfig.client;

    public static final OkHttpClient httpClient = ApiConfig.client;

    public static final Retrofit retrofit = ApiConfig.retrofit;

    private ApiClient() {
    }
}
