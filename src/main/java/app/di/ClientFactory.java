/*
 * Serves one of four objects, chosen by the kind fixed at construction: an ApiService built from
 * ApiClient, a new AdInfo, a new PlayerStateController, or the value of
 * AdConstants.getConfigValue() for any other kind. No state is kept between calls, so each call to
 * get() creates a fresh instance.
 */
package app.di;

import java.util.concurrent.TimeUnit;

import ads.AdInfo;
import network3.AdConstants;
import network3.AdHeaderInterceptor;
import network2.ApiService;
import app.player2.PlayerStateController;
import inject.ComponentFactory2;
import network.ApiClient;
import app.util.stream.Preconditions;

public final class ClientFactory implements ComponentFactory2 {
    @Override // DependencyProvider
    public final Object get() {
        int kind = this.kind;
        AppDefaults app_defaults = this.module;
        switch (kind) {
            case 0:
                app_defaults.getClass();
                // The service gets its own client derived from ApiClient.client with
                // AdHeaderInterceptor(1) and 60-second timeouts; the shared client and Retrofit
                // are not changed.
                ApiService apiService = ApiClient.retrofit.newBuilder().client(ApiClient.client.newBuilder().addInterceptor(new AdHeaderInterceptor(1)).connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build()).build().create(ApiService.class);
                Preconditions.require(apiService);
                return apiService;
            case 1:
                app_defaults.getClass();
                return new AdInfo();
            case 2:
                app_defaults.getClass();
                return new PlayerStateController();
            default:
                app_defaults.getClass();
                return AdConstants.getConfigValue();
        }
    }

    public ClientFactory(AppDefaults app_defaults, int kind) {
        this.kind = kind;
        this.module = app_defaults;
    }

    /**
     * Values 0 to 2 select a branch; any other value returns the config value.
     */
    public final int kind;

    public final AppDefaults module;

}
