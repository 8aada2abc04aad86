/*
 * Builds a new AnimeRepository on each get() call from six providers. Three are passed to the
 * constructor: the API, HistoryDao3 and HistoryDao2. Two are written to its public fields
 * afterwards. The BillingManager provider is also called, but its value is kept only in a local.
 * fetchWithSettings reads settingsManager, which is set only here after construction, so a
 * repository built any other way needs that field assigned first.
 */
package repository;

import com.jalvobex.ui.manager.SettingsManager;

import app.database.dao.HistoryDao2;
import app.database.dao.HistoryDao3;

import network2.ApiService;

import provider.DependencyProvider;

import billing.BillingManager;

import inject.ComponentFactory2;
import di.DependencySource;

public final class AnimeProvider implements ComponentFactory2 {
    public final DependencyProvider<HistoryDao3> daoProvider;
    public final DependencyProvider<HistoryDao2> databaseProvider;
    public final DependencyProvider<ApiService> apiProvider;
    public final DependencyProvider<ApiService> secondaryApiProvider;
    public final DependencyProvider<SettingsManager> settingsManagerProvider;
    public final DependencyProvider<BillingManager> preferencesProvider;

    public AnimeProvider(DependencySource apiProvider,
                         DependencySource daoProvider,
                         DependencySource databaseProvider,
                         DependencySource secondaryApiProvider,
                         DependencySource settingsManagerProvider,
                         DependencySource preferencesProvider
    ) {
        // Arguments are matched by position only: api, dao, database, secondary API, settings,
        // billing. Swapping the two ApiService sources would still compile but would wire the
        // wrong service.
        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
        this.databaseProvider = databaseProvider;
        this.secondaryApiProvider = secondaryApiProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        AnimeRepository animeRepository = new AnimeRepository(
                apiProvider.get(),
                daoProvider.get(),
                databaseProvider.get()
        );
        animeRepository.secondaryApi = secondaryApiProvider.get();
        animeRepository.settingsManager = settingsManagerProvider.get();
        BillingManager billingManager = preferencesProvider.get();
        return animeRepository;
    }
}
