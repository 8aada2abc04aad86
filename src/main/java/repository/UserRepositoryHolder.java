/*
 * Builds a new AuthRepository on each get() call, passing apiProvider's and localApiProvider's
 * services to its constructor. Both BillingManager providers are also called, but their results
 * are kept only in locals.
 */
package repository;

import network2.ApiService;

import provider.DependencyProvider;

import billing.BillingManager;

import inject.ComponentFactory2;
import di.DependencySource;

public final class UserRepositoryHolder implements ComponentFactory2 {
    public final DependencyProvider<ApiService> apiProvider;
    public final DependencyProvider<BillingManager> preferencesProvider;
    public final DependencyProvider<ApiService> localApiProvider;
    public final DependencyProvider<ApiService> remoteApiProvider;
    public final DependencyProvider<BillingManager> settingsProvider;

    public UserRepositoryHolder(DependencySource apiProvider,
                                DependencySource preferencesProvider,
                                DependencySource localApiProvider,
                                DependencySource remoteApiProvider,
                                DependencySource settingsProvider
    ) {
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
        this.localApiProvider = localApiProvider;
        this.remoteApiProvider = remoteApiProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        ApiService api = apiProvider.get();
        BillingManager preferences = preferencesProvider.get();
        AuthRepository AuthRepository = new AuthRepository(
                api,
                localApiProvider.get()
        );
        // api is replaced here with remoteApiProvider's service. searchTitles and getProfile
        // therefore go to that service, and apiProvider's service stays in the repository only
        // until this assignment.
        AuthRepository.api = remoteApiProvider.get();
        BillingManager billingManager = settingsProvider.get();
        return AuthRepository;
    }
}
