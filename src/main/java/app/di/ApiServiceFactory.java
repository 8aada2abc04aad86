/*
 * Single factory type whose integer id, set at construction, decides what get() builds: a view
 * model, a network receiver, one of two API service clients, or a default string. The two helper
 * methods switch on the same id again, so get() must send each id to the helper whose cases cover
 * it. Id 2 reaches the ad-client branch and id 5 falls to the general API branch. Every call
 * builds a fresh object and nothing is cached.
 */
package app.di;

import android.util.Base64;

import com.jalvobex.ui.receiver.NetworkChangeReceiver;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import app.model.movie.ProfileState;
import app.ui.EpisodeViewModel;
import api.ApiConfig;
import network2.ApiService;
import api.ApiHeaderInterceptor;
import network3.AdClients;
import network3.AdHeaderInterceptor;
import network.ApiClient;
import app.util.stream.Preconditions;
import inject.ComponentFactory2;
import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements ComponentFactory2 {
    /**
     * Chooses the branch in get() and in both helpers; ids above 5 fall to the default branches
     * and end up returning the decoded key string.
     */
    public final int id;

    public final AppDefaults owner;

    public ApiServiceFactory(AppDefaults appDefaults, int i) {
        this.id = i;
        this.owner = appDefaults;
    }

    @Override // component.ComponentFactory2
    public final Object get() {
        switch (this.id) {
            case 0:
                // The result of getClass() is discarded; the call only makes a null owner throw
                // NullPointerException before anything is built.
                this.owner.getClass();
                return new EpisodeViewModel();
            case 1:
                this.owner.getClass();
                return new NetworkChangeReceiver();
            case 2:
                return createApiService();
            case 3:
                return resolveApiKey();
            case 4:
                this.owner.getClass();
                return new ProfileState();
            case 5:
                return createApiService();
            default:
                return resolveApiKey();
        }
    }

    public final String resolveApiKey() {
        int i = this.id;

        AppDefaults appDefaults = this.owner;

        // Only id 3 takes the ad default; any other id that reaches here decodes the fixed Base64
        // constant.
        switch (i) {
            case 3:
                appDefaults.getClass();
                return AppDefaults.getAdDefault();
            default:
                appDefaults.getClass();
                // reading the client makes sure its holder class is initialized
                OkHttpClient client = ApiClient.client;
                return new String(Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        }
    }

    public final ApiService createApiService() {
        int i = this.id;

        AppDefaults appDefaults = this.owner;

        switch (i) {
            case 2:
                appDefaults.getClass();
                // Starts from the shared ad client so its settings carry over, adds the header
                // interceptor, and sets connect, read and write timeouts to 60 seconds each.
                OkHttpClient build =
                        AdClients.client.newBuilder()
                                .addInterceptor(
                new AdHeaderInterceptor(0)).connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();
                ApiService apiService = (ApiService) AdClients.retrofit.newBuilder().client(build).build().create(ApiService.class);
                Preconditions.checkNotNull(apiService);
                return apiService;
            default:
                appDefaults.getClass();
                // Id 5 lands here and gets the same 60-second timeouts, but on the general API
                // client with its own header interceptor and the header Retrofit instance.
                OkHttpClient build2 = ApiConfig.client.newBuilder().addInterceptor(
        new ApiHeaderInterceptor(0)).connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();
                ApiService apiService2 = (ApiService) ApiConfig.headerRetrofit.newBuilder().client(build2).build().create(ApiService.class);
                Preconditions.checkNotNull(apiService2);
                return apiService2;
        }}
}
