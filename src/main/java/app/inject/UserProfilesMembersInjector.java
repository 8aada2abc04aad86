/*
 * Injects a UserProfiles activity, starting with a hand-built AuthRepository whose api is swapped
 * for the authenticated service, then seven component-provided fields. This follows the same
 * repository steps as the phone-auth and devices injectors, and each value comes from its own get
 * call, in the order written.
 */
package app.inject;

import com.jalvobex.ui.users.UserProfiles;

import dagger.android.AndroidInjector;

import repository.AuthRepository;
import network2.ApiService;
import billing.BillingManager;

public final class UserProfilesMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public UserProfilesMembersInjector(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        UserProfiles activity =
                (UserProfiles) instance;

        // apiServiceProvider is read twice, once for each AuthRepository constructor argument;
        // networkClientProvider is read three times in all, and only the last result is stored, in
        // activity.networkClient.
        ApiService apiService =
                component.apiServiceProvider.get();

        BillingManager networkClient =
                component.networkClientProvider.get();

        ApiService service =
                component.apiServiceProvider.get();

        AuthRepository authRepository =
                new AuthRepository(
                        apiService,
                        service
                );

        // api is set after construction, so the constructor cannot see it.
        authRepository.api =
                component.authenticatedApiServiceProvider.get();

        BillingManager bm =
                component.networkClientProvider.get();

        // The repository is handed over only after api is set, so the activity never sees
        // it half built.
        activity.authRepository = authRepository;

        activity.viewModelFactory =
                component.viewModelMapProvider.get();

        activity.repository =
                component.repositoryProvider.get();

        activity.networkClient =
                component.networkClientProvider.get();

        activity.settingsManager =
                component.settingsManagerProvider.get();

        // profileState shares tokenStoreProvider with deviceState in UserDevicesMembersInjector
        // and drawerState in PlaybackMembersInjector.
        activity.profileState =
                component.tokenStoreProvider.get();

        activity.profilesManager =
                component
                        .userProfilesManagerProvider
                        .get();

        // editor is filled last, from sharedPreferencesEditorProvider, which the register,
        // password and playback injectors also read.
        activity.editor =
                component.sharedPreferencesEditorProvider
                        .get();
    }
}
