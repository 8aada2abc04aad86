/*
 * Populates a SerieDetailsActivity from the shared AppComponent. Most fields take a provider's
 * value directly. Two booleans unbox Boolean providers, and authRepository comes from the static
 * createHelper. Many of the sources, such as tokenStore, the application info and the debug and TV
 * flags, are the same ones BaseSubcomponent uses, so both screens receive their values from the
 * same providers.
 */
package app.inject;

import android.content.SharedPreferences;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;

import dagger.android.AndroidInjector;

import repository.AppContainer;

public final class SerieDetailsMembersInjector
    implements AndroidInjector {
    public final AppComponent component;




    public SerieDetailsMembersInjector(AppComponent i) {
        component = i;
    }

    @Override
    public final void inject(Object t) {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity)t;
        AppComponent appComponent = component;
        serieDetailsActivity.relatedAdapter = appComponent.favoritesRepositoryProvider.get();
        serieDetailsActivity.preferencesHelper = appComponent.sharedSessionProvider.get();
        serieDetailsActivity.adConfig = appComponent.movieRepositoryProvider.get();
        serieDetailsActivity.viewState = appComponent.tokenStoreProvider.get();
        // vpnDetected here, and verified below, unbox the debug and TV Boolean providers, so a
        // null value from either provider throws a NullPointerException.
        serieDetailsActivity.vpnDetected = appComponent.isDebugProvider.get().booleanValue();
        serieDetailsActivity.rootAppInfo = appComponent.debugApplicationInfoProvider.get();
        serieDetailsActivity.snifferAppInfo = appComponent.applicationInfoProvider.get();
        // viewModelDependenciesProvider is read here and again near the end. Whether both reads
        // return one instance depends on how that provider is scoped.
        serieDetailsActivity.repository = appComponent.viewModelDependenciesProvider.get();
        serieDetailsActivity.verified = appComponent.isTvProvider.get().booleanValue();
        serieDetailsActivity.settingsManager = appComponent.settingsManagerProvider.get();
        serieDetailsActivity.authManager = appComponent.networkClientProvider.get();
        serieDetailsActivity.viewModelFactory = appComponent.viewModelMapProvider.get();
        // sharedPreferences receives the SharedPreferences from androidInjector.
        serieDetailsActivity.sharedPreferences = appComponent.androidInjector.get();
        serieDetailsActivity.adConsent = appComponent.repositoryProvider.get();
        // authRepository is built through the static helper factory on each injection, not taken from a
        // provider.
        serieDetailsActivity.authRepository = AppComponent.createHelper(appComponent);
        String string = appComponent.apiBaseUrlProvider.get();
        String string2 = appComponent.apiKeyProvider.get();
        // prefKey and prefDefault receive the component's version name and package name strings.
        serieDetailsActivity.prefKey = appComponent.versionNameProvider.get();
        serieDetailsActivity.prefDefault = appComponent.packageNameProvider.get();
        SharedPreferences.Editor editor = appComponent.sharedPreferencesEditorProvider.get();
        AppContainer appContainer = appComponent.viewModelDependenciesProvider.get();
        // createLoader runs as the last step, after every field has been assigned.
        AppComponent.createLoader(appComponent);
    }


}
