/*
 * Fills several SearchFragment fields from the shared AppComponent's providers after casting the
 * argument. The getClass calls between the steps throw early if the fragment is null, so no later
 * field is set in that case.
 */
package app.inject;

import android.content.SharedPreferences;

import dagger.android.AndroidInjector;

import repository.AdRepository;
import billing.BillingManager;

import repository.AnimeRepository;

import ui.search.SearchFragment;

public final class ProfileSettingsMembersInjector
    implements AndroidInjector {
    public final AppComponent component;


    public ProfileSettingsMembersInjector(AppComponent i) {
        component = i;
    }

    @Override
    public final void inject(Object t) {
        SearchFragment searchFragment = (SearchFragment)t;
        AppComponent appComponent = component;
        // The value stored in listAdapter comes from userSessionProvider; the provider, not the
        // field name, decides what is stored here.
        searchFragment.listAdapter = appComponent.userSessionProvider.get();
        BillingManager manager = appComponent.networkClientProvider.get();
        searchFragment.getClass();
        SharedPreferences sharedPreferences = appComponent.androidInjector.get();
        AdRepository adRepository = appComponent.repositoryProvider.get();
        searchFragment.getClass();
        searchFragment.settingsManager = appComponent.settingsManagerProvider.get();
        // dataSource takes the same viewModelDependenciesProvider value that other injectors hold
        // as an AppContainer.
        searchFragment.dataSource = appComponent.viewModelDependenciesProvider.get();
        AnimeRepository animeRepository = appComponent.animeRepositoryProvider.get();
        searchFragment.getClass();
        // This shares viewModelMapProvider with BaseActivity's viewModelMap and with
        // GenresFragment2's viewModelFactory.
        searchFragment.viewModelFactory = appComponent.viewModelMapProvider.get();
        searchFragment.imageLoader = appComponent.notificationsRepositoryProvider.get();
    }


}
