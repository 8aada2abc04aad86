/*
 * Builds a new SplashLayoutBinding on each get() call from five providers. The first provider's
 * service goes to the constructor, which stores it in primaryApi, and the other four are then
 * written to public fields.
 */
package repository;

import com.jalvobex.ui.manager.SettingsManager;

import network2.ApiService;

import provider.DependencyProvider;

import inject.ComponentFactory2;
import di.DependencySource;

public final class SettingsDependencies implements ComponentFactory2 {

    public final DependencyProvider<ApiService> primaryApiProvider;
    public final DependencyProvider<ApiService> secondaryApiProvider;
    public final DependencyProvider<SettingsManager> settingsManagerProvider;
    public final DependencyProvider<ApiService> fallbackApiProvider;
    public final DependencyProvider<ApiService> apiProvider;

    public SettingsDependencies(DependencySource primaryApiProvider,
                                DependencySource secondaryApiProvider,
                                DependencySource settingsManagerProvider,
                                DependencySource fallbackApiProvider,
                                DependencySource apiProvider
    ) {
        this.primaryApiProvider = primaryApiProvider;
        this.secondaryApiProvider = secondaryApiProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.fallbackApiProvider = fallbackApiProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        SplashLayoutBinding MainLayoutBinding = new SplashLayoutBinding(
                primaryApiProvider.get()
        );
        // Field and provider names do not line up. primaryApi is overwritten with
        // secondaryApiProvider's service, secondaryApi takes fallbackApiProvider's, and
        // fallbackApi takes apiProvider's. As a result, primaryApiProvider's service does not
        // remain in the returned binding.
        MainLayoutBinding.primaryApi = secondaryApiProvider.get();
        MainLayoutBinding.settingsManager = settingsManagerProvider.get();
        MainLayoutBinding.secondaryApi = fallbackApiProvider.get();
        MainLayoutBinding.fallbackApi = apiProvider.get();
        return MainLayoutBinding;
    }
}
