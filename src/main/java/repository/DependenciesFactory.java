/*
 * Assembles an AppContainer from twenty-six providers each time get() is called. Twelve of them
 * feed the constructor in its parameter order. The other fourteen are applied to the container's
 * public fields afterwards, and three of those (BillingManager, EpisodeCallbacks and the region
 * string) are fetched but kept only in locals. settingsManager must be assigned before verifyToken
 * is filled, because that step dereferences it.
 */
package repository;

import android.content.SharedPreferences;

import com.jalvobex.ui.manager.SettingsManager;

import app.database.dao.AnimeLiveDao;
import app.database.dao.DownloadDao;
import app.database.dao.EpisodeDao;
import app.database.dao.FavoriteDao;
import app.database.dao.HistoryDao;
import app.database.dao.HistoryDao2;
import app.database.dao.HistoryDao3;
import app.database.dao.NetworkDao;

import logging.Logger2;

import network.MarketApi;

import network2.ApiService;

import provider.DependencyProvider;

import billing.BillingManager;
import repository.EpisodeCallbacks;

import inject.ComponentFactory2;
import di.DependencySource;

public final class DependenciesFactory implements
        ComponentFactory2 {
    public final DependencyProvider<HistoryDao3> movieDaoProvider;
    public final DependencyProvider<AnimeLiveDao> remoteSourceProvider;
    public final DependencyProvider<ApiService> apiProvider;
    public final DependencyProvider<ApiService> localApiProvider;
    public final DependencyProvider<EpisodeDao> watchlistDaoProvider;
    public final DependencyProvider<FavoriteDao> episodeDaoProvider;
    public final DependencyProvider<NetworkDao> seasonDaoProvider;
    public final DependencyProvider<DownloadDao> cacheDaoProvider;
    public final DependencyProvider<HistoryDao2> databaseProvider;
    public final DependencyProvider<Logger2> executorProvider;
    public final DependencyProvider<HistoryDao> historyDaoProvider;
    public final DependencyProvider<SharedPreferences> preferencesProvider;
    public final DependencyProvider<ApiService> backupApiProvider;
    public final DependencyProvider<ApiService> fallbackApiProvider;
    public final DependencyProvider<SettingsManager> settingsManagerProvider;
    public final DependencyProvider<BillingManager> helperProvider;
    public final DependencyProvider<EpisodeCallbacks> handlerProvider;
    public final DependencyProvider<ApiService> apiSearchProvider;
    public final DependencyProvider<Logger2> mainExecutorProvider;
    public final DependencyProvider<String> languageProvider;
    public final DependencyProvider<String> regionProvider;
    public final DependencyProvider<ApiService> apiDetailsProvider;
    public final DependencyProvider<ApiService> apiCreditsProvider;
    public final DependencyProvider<MarketApi> schedulerProvider;
    public final DependencyProvider<ApiService> apiEpisodesProvider;
    public final DependencyProvider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Sources are matched by position only. Swapping two sources of the same type, such as two of
     * the ApiService sources, would still compile but would wire the wrong service.
     */
    public DependenciesFactory(
            DependencySource movieDaoProvider,
            DependencySource remoteSourceProvider,
            DependencySource apiProvider,
            DependencySource localApiProvider,
            DependencySource watchlistDaoProvider,
            DependencySource episodeDaoProvider,
            DependencySource seasonDaoProvider,
            DependencySource cacheDaoProvider,
            DependencySource databaseProvider,
            DependencySource executorProvider,
            DependencySource historyDaoProvider,
            DependencySource preferencesProvider,
            DependencySource backupApiProvider,
            DependencySource fallbackApiProvider,
            DependencySource settingsManagerProvider,
            DependencySource helperProvider,
            DependencySource handlerProvider,
            DependencySource apiSearchProvider,
            DependencySource mainExecutorProvider,
            DependencySource languageProvider,
            DependencySource regionProvider,
            DependencySource apiDetailsProvider,
            DependencySource apiCreditsProvider,
            DependencySource schedulerProvider,
            DependencySource apiEpisodesProvider,
            DependencySource sharedPreferencesProvider
    ) {
        this.movieDaoProvider = movieDaoProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.apiProvider = apiProvider;
        this.localApiProvider = localApiProvider;
        this.watchlistDaoProvider = watchlistDaoProvider;
        this.episodeDaoProvider = episodeDaoProvider;
        this.seasonDaoProvider = seasonDaoProvider;
        this.cacheDaoProvider = cacheDaoProvider;
        this.databaseProvider = databaseProvider;
        this.executorProvider = executorProvider;
        this.historyDaoProvider = historyDaoProvider;
        this.preferencesProvider = preferencesProvider;
        this.backupApiProvider = backupApiProvider;
        this.fallbackApiProvider = fallbackApiProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.helperProvider = helperProvider;
        this.handlerProvider = handlerProvider;
        this.apiSearchProvider = apiSearchProvider;
        this.mainExecutorProvider = mainExecutorProvider;
        this.languageProvider = languageProvider;
        this.regionProvider = regionProvider;
        this.apiDetailsProvider = apiDetailsProvider;
        this.apiCreditsProvider = apiCreditsProvider;
        this.schedulerProvider = schedulerProvider;
        this.apiEpisodesProvider = apiEpisodesProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final Object get() {
        // The arguments follow AppContainer's parameter order: movie DAO, live DAO, api,
        // localApiProvider as backupApi, episode and favourite DAOs, network and download DAOs,
        // database, executor, history DAO and preferences.
        AppContainer appContainer = new AppContainer(
                movieDaoProvider.get(),
                remoteSourceProvider.get(),
                apiProvider.get(),
                localApiProvider.get(),
                watchlistDaoProvider.get(),
                episodeDaoProvider.get(),
                seasonDaoProvider.get(),
                cacheDaoProvider.get(),
                databaseProvider.get(),
                executorProvider.get(),
                historyDaoProvider.get(),
                preferencesProvider.get()
        );
        // This overwrites the backupApi that the constructor just set from localApiProvider, so
        // backupApiProvider's service is the one that remains.
        appContainer.backupApi = backupApiProvider.get();
        // fallbackApiProvider fills primaryApi.
        appContainer.primaryApi = fallbackApiProvider.get();
        // Must stay ahead of the purchase-key read below, which would otherwise throw
        // NullPointerException.
        appContainer.settingsManager = settingsManagerProvider.get();
        BillingManager helper = helperProvider.get();
        EpisodeCallbacks handler = handlerProvider.get();
        // Provider names do not match the fields they fill: apiSearchProvider fills apiDetails,
        // apiDetailsProvider fills apiSeries, apiCreditsProvider fills apiEpisodes, and
        // apiEpisodesProvider fills apiCredits.
        appContainer.apiDetails = apiSearchProvider.get();
        // This replaces the ioExecutor that the constructor set from executorProvider with
        // mainExecutorProvider's logger.
        appContainer.ioExecutor = mainExecutorProvider.get();
        appContainer.defaultLanguage = languageProvider.get();
        String str = (String) regionProvider.get();
        appContainer.apiSeries = apiDetailsProvider.get();
        appContainer.apiEpisodes = apiCreditsProvider.get();
        appContainer.scheduler = schedulerProvider.get();
        // The key is read once, at assembly, so a purchase key changed later in settings is not
        // reflected in verifyToken.
        appContainer.verifyToken = appContainer.settingsManager.getSettings().getPurchaseKey();
        appContainer.apiCredits = apiEpisodesProvider.get();
        // apiService is the same instance as apiCredits, so both names reach the service from
        // apiEpisodesProvider.
        appContainer.apiService = appContainer.apiCredits;
        // preferences, first set from preferencesProvider, is replaced here. The sharedPreferences
        // field keeps the constructor's value from preferencesProvider.
        appContainer.preferences = sharedPreferencesProvider.get();
        return appContainer;
    }
}
