/*
 * Serves one of six objects, chosen by the kind fixed at construction, each time get() is called.
 * Kind 0 walks the network interfaces and reports whether an interface name contains "tun", "ppp"
 * or "pptp". Kinds 1 and 4 build Retrofit services, kind 2 a new Playlist, kind 3 a string decoded
 * from a Base64 constant, and any other kind a NoopVastCallback. Kind 4 reads and may change the
 * static client and Retrofit builders held in ApiConfig, so it affects every other user of them.
 */
package app.di;

import android.util.Base64;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import network3.AdConstants;
import api.ApiConfig;
import network2.ApiService;
import inject.ComponentFactory2;
import app.playback.Playlist;
import network.MarketApi;
import okhttp3.OkHttpClient;
import app.ads.AccountPrefs;
import session.SessionInterceptor;
import app.util.stream.Preconditions;

public final class ApiServiceFactory2 implements ComponentFactory2 {
    @Override // DependencyProvider
    public final Object get() {
        int kind = this.kind;
        AppDefaults app_defaults = this.module;
        // Each branch first calls getClass() on the module, so a null module throws
        // NullPointerException before anything is built.
        switch (kind) {
            case 0:
                app_defaults.getClass();
                String interfaceName = "";
                boolean vpnActive = false;
                try {
                    // The name tested is whatever interfaceName holds after this interface's isUp
                    // check, and the loop stops at the first match, so later interfaces are not
                    // examined once one matches.
                    for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                        if (networkInterface.isUp()) {
                            interfaceName = networkInterface.getName();
                        }
                        if (interfaceName.contains("tun") || interfaceName.contains("ppp") || interfaceName.contains("pptp")) {
                            vpnActive = true;
                            break;
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                return Boolean.valueOf(vpnActive);
            case 1:
                app_defaults.getClass();
                // newBuilder() derives a new Retrofit and client from the shared ones, so the
                // extra SessionInterceptor and the 60-second connect, read and write timeouts
                // apply only to this MarketApi.
                MarketApi marketApi = AccountPrefs.retrofit.newBuilder().client(AccountPrefs.client.newBuilder().addInterceptor(new SessionInterceptor(0)).connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build()).build().create(MarketApi.class);
                Preconditions.require(marketApi);
                return marketApi;
            case 2:
                app_defaults.getClass();
                return new Playlist();
            case 3:
                app_defaults.getClass();
                // Reads the shared client so its holder class is initialized.
                OkHttpClient adClient = AdConstants.client;
                // Decoding uses flag 0 (Base64.DEFAULT) and the default charset for the resulting
                // String.
                return new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0));
            case 4:
                app_defaults.getClass();
                OkHttpClient.Builder builder = ApiConfig.clientBuilder;
                // clientBuilder is static and shared, so this membership check keeps repeated
                // calls from adding the logging interceptor a second time; only the first call
                // rebuilds the client and ApiConfig.retrofit.
                if (!builder.interceptors().contains(ApiConfig.loggingInterceptor)) {
                    builder.addInterceptor(ApiConfig.loggingInterceptor);
                    ApiConfig.retrofitBuilder.client(builder.build());
                    ApiConfig.retrofit = ApiConfig.serviceRetrofitBuilder.build();
                }
                // The service is created from ApiConfig.serviceRetrofit on every call, whether or
                // not the branch above ran.
                ApiService apiService = ApiConfig.serviceRetrofit.create(ApiService.class);
                Preconditions.require(apiService);
                return apiService;
            default:
                app_defaults.getClass();
                return new NoopVastCallback();
        }
    }

    public ApiServiceFactory2(AppDefaults app_defaults, int kind) {
        this.kind = kind;
        this.module = app_defaults;
    }

    /**
     * Values 0 to 4 select a specific branch; any other value, negative ones included, falls to
     * the default branch.
     */
    public final int kind;

    public final AppDefaults module;

}
