/*
 * Populates a HomeFragment2 from many AppComponent providers, plus the static helpers
 * AppComponent.createLoader and AppComponent.createHelper. Each provider is read with its own get
 * call, in the fixed order below, so any side effects in those get calls run in this order on
 * every injection. PlaybackSubcomponentFactory creates this injector.
 */
package app.inject;

import app.home.HomeFragment2;
import playback.PlaybackPlayerFactory;
import prefs.LocaleProvider;

import dagger.android.AndroidInjector;

public final class PlaybackMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public PlaybackMembersInjector(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        HomeFragment2 fragment =
                (HomeFragment2) instance;

        PlaybackPlayerFactory factory =
                component.sourceResolverProvider.get();

        // The cast lets null through, so this getClass call is the null check, and it runs only
        // after sourceResolverProvider has already been queried.
        fragment.getClass();

        // sliderRepository reads notificationsRepositoryProvider, the same provider
        // ContentFragmentMembersInjector uses for its pagingHelper field.
        fragment.sliderRepository =
                component.notificationsRepositoryProvider
                        .get();

        fragment.imageLoader =
                component.sharedSessionProvider.get();

        boolean hasPremium =
                component.hasPremiumProvider.get();

        fragment.viewModelFactory =
                component.viewModelMapProvider.get();

        // appPreferences here and preferences further down both come from androidInjector, each
        // through its own get call.
        fragment.appPreferences =
                component.androidInjector.get();

        fragment.homeRepository =
                component.viewModelDependenciesProvider
                        .get();

        fragment.licenseState =
                component.userSessionProvider.get();

        fragment.apiRepository =
                component.animeRepositoryProvider.get();

        fragment.drawerState =
                component.tokenStoreProvider.get();

        AppComponent.createLoader(component);

        // authRepository comes from the static createHelper with this component, not from a
        // provider field, so its lifetime depends on what createHelper returns.
        fragment.authRepository =
                AppComponent.createHelper(component);

        fragment.prefsEditor =
                component.sharedPreferencesEditorProvider
                        .get();

        fragment.preferences =
                component.androidInjector.get();

        fragment.settingsManager =
                component.settingsManagerProvider.get();

        fragment.billingManager =
                component.networkClientProvider.get();

        String apiKey =
                component.apiKeyProvider.get();

        String baseUrl =
                component.apiBaseUrlProvider.get();

        fragment.subscriptionManager =
                component.repositoryProvider.get();

        LocaleProvider localeProvider =
                component.localeProvider.get();

        // The cached fields take values from providers with unrelated names (versionName,
        // packageName, deviceId, language providers); go by these assignments, not the field
        // names, when changing a binding.
        fragment.cachedEmail =
                component.versionNameProvider.get();

        fragment.cachedName =
                component.packageNameProvider.get();

        fragment.cachedToken =
                component.deviceIdProvider.get();

        fragment.cachedPhone =
                component.languageProvider.get();

        String sessionToken =
                component.sessionTokenProvider.get();

        String refreshToken =
                component.refreshTokenProvider.get();

        String firebaseToken =
                component.firebaseTokenProvider.get();

        String phoneNumber =
                component.phoneNumberProvider.get();
    }
}
