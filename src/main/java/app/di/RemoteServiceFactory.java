/*
 * Serves one of eight objects, chosen by the kind fixed at construction. Kinds 2 and 5 both go
 * through createRetrofitService(), which takes kind 2 to an ad service and kind 5 to the ApiConfig
 * service. Kind 4 returns the Firebase Remote Config instance after submitting new settings to it.
 * Kind 3 and kinds 7 and above return a config string, and the rest return new helper or state
 * objects.
 */
package app.di;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.concurrent.TimeUnit;

import app.state.AdSessionParams;
import network3.AdConstants;
import api.ApiConfig;
import api.ApiHeaderInterceptor;
import api.ApiInterceptor;
import network2.ApiService;
import app.model.movie.ProfileState;
import com.jalvobex.ui.users.UserProfilesManager;
import inject.ComponentFactory2;
import okhttp3.OkHttpClient;
import preferences.PreferencesHelper;
import app.util.stream.Preconditions;

public final class RemoteServiceFactory implements ComponentFactory2 {
    /**
     * Only kinds 2 and 5 reach this method, so the default branch here serves kind 5.
     */
    public final ApiService createRetrofitService() {
        int kind = this.kind;
        AppDefaults app_defaults = this.module;
        switch (kind) {
            case 2:
                app_defaults.getClass();
                // The ad service gets its own client derived from AdConstants.client with
                // ApiHeaderInterceptor(1) and 60-second timeouts; the shared ones are left as they
                // are.
                ApiService adService = AdConstants.retrofit.newBuilder().client(AdConstants.client.newBuilder().addInterceptor(new ApiHeaderInterceptor(1)).connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build()).build().create(ApiService.class);
                Preconditions.require(adService);
                return adService;
            default:
                app_defaults.getClass();
                OkHttpClient.Builder builder = ApiConfig.clientBuilder;
                // clientBuilder is static, so this check adds the logging interceptor and the
                // network ApiInterceptor(0) only on the first call; later calls reuse the
                // already-built client.
                if (!builder.interceptors().contains(ApiConfig.loggingInterceptor)) {
                    builder.addInterceptor(ApiConfig.loggingInterceptor).addNetworkInterceptor(new ApiInterceptor(0));
                    ApiConfig.defaultRetrofitBuilder.client(builder.build());
                    ApiConfig.retrofit = ApiConfig.defaultRetrofitBuilder.build();
                }
                // The service always comes from ApiConfig.apiRetrofit, whichever branch of the
                // check above ran.
                ApiService apiService = ApiConfig.apiRetrofit.create(ApiService.class);
                Preconditions.require(apiService);
                return apiService;
        }
    }

    @Override // DependencyProvider
    public final Object get() {
        String value;
        int kind = this.kind;
        AppDefaults app_defaults = this.module;
        switch (kind) {
            case 0:
                app_defaults.getClass();
                return new PreferencesHelper();
            case 1:
                app_defaults.getClass();
                return new UserProfilesManager(new ProfileState());
            case 2:
                return createRetrofitService();
            case 3:
                // Here kind is always 3, so the inner switch always takes
                // AdConstants.getConfigValue(). Its default branch is never reached from this case.
                switch (kind) {
                    case 3:
                        app_defaults.getClass();
                        value = AdConstants.getConfigValue();
                        break;
                    default:
                        app_defaults.getClass();
                        value = AppDefaults.getServiceDefault();
                        break;
                }
                return value;
            case 4:
                app_defaults.getClass();
                // The instance is looked up by the name "firebase" from the RemoteConfigComponent
                // of the default FirebaseApp, which must already be initialized.
                FirebaseRemoteConfig remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
                FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
                builder.b(1000);
                builder.a(20);
                FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(builder);
                remoteConfig.getClass();
                com.google.firebase.remoteconfig.a_2 applySettings = new com.google.firebase.remoteconfig.a_2(0, remoteConfig, settings);
                // Tasks.call submits the settings work to the instance's executor and the task is
                // not awaited, so the instance can be returned before the new settings take
                // effect.
                Tasks.call(remoteConfig.c, applySettings);
                return remoteConfig;
            case 5:
                return createRetrofitService();
            case 6:
                app_defaults.getClass();
                return new AdSessionParams();
            default:
                // Kinds 7 and above land here, so the inner switch always takes its default and
                // returns AppDefaults.getServiceDefault().
                switch (kind) {
                    case 3:
                        app_defaults.getClass();
                        value = AdConstants.getConfigValue();
                        break;
                    default:
                        app_defaults.getClass();
                        value = AppDefaults.getServiceDefault();
                        break;
                }
                return value;
        }
    }

    public RemoteServiceFactory(AppDefaults app_defaults, int kind) {
        this.kind = kind;
        this.module = app_defaults;
    }

    /**
     * Values 0 to 6 select a branch; any other value returns the service default string.
     */
    public final int kind;

    public final AppDefaults module;

}
