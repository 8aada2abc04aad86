/*
 * Serves one of six objects, chosen by the kind fixed at construction. The module field is untyped
 * because its role depends on kind. For kinds 0 to 4 it must be an AppDefaults and is only
 * null-checked. For any other kind it must be a provider whose get() returns a Map, which is
 * wrapped in a new ViewModelMap. A mismatched module throws ClassCastException.
 */
package app.di;

import java.util.Map;

import ads.AdGroup;
import api.ApiConfig;
import api.ApiInterceptor;
import network2.ApiService;
import inject.ComponentFactory2;
import app.playback.AdSessionContext;
import network.ParamsClient;
import provider.DependencyProvider;
import remote.ParamsApi;
import app.util.stream.Preconditions;
import viewmodel.ViewModelMap;

public final class ClientServiceFactory implements ComponentFactory2 {
    @Override // DependencyProvider
    public final Object get() {
        int kind = this.kind;
        Object obj = this.module;
        switch (kind) {
            case 0:
                ((AppDefaults) obj).getClass();
                // Kind 0 yields Boolean.FALSE on every call and has no other dependency.
                return Boolean.FALSE;
            case 1:
                ((AppDefaults) obj).getClass();
                return new AdGroup();
            case 2:
                ((AppDefaults) obj).getClass();
                return new AdSessionContext();
            case 3:
                ((AppDefaults) obj).getClass();
                // ApiConfig.getApiService() is cast to ApiService here, so a different return type
                // fails at this line.
                ApiService apiService = (ApiService) ApiConfig.getApiService();
                Preconditions.require(apiService);
                return apiService;
            case 4:
                ((AppDefaults) obj).getClass();
                // Only ApiInterceptor(2) is added to the derived client; unlike the sibling
                // factories, no timeouts are set here, so those of ParamsClient.client carry over.
                ParamsApi paramsApi = ParamsClient.retrofit.newBuilder().client(ParamsClient.client.newBuilder().addInterceptor(new ApiInterceptor(2)).build()).build().create(ParamsApi.class);
                Preconditions.require(paramsApi);
                return paramsApi;
            default:
                Map map = (Map) ((DependencyProvider) obj).get();
                return new ViewModelMap(map);
        }
    }

    /**
     * The module field accepts either role, so the caller must match it to the kind as described
     * above.
     */
    public ClientServiceFactory(Object obj, int kind) {
        this.kind = kind;
        this.module = obj;
    }

    public final int kind;

    public final Object module;

}
