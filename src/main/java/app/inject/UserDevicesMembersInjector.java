/*
 * Builds an AuthRepository from two apiServiceProvider results and replaces its api with the
 * authenticated service. It then installs the repository as the UserDevicesManagement viewModel
 * and fills the device-related fields from the component.
 */
package app.inject;

import com.jalvobex.ui.devices.UserDevicesManagement;

import dagger.android.AndroidInjector;

import repository.AuthRepository;
import network2.ApiService;
import repository.AdRepository;
import billing.BillingManager;

public final class UserDevicesMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public UserDevicesMembersInjector(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        UserDevicesManagement activity =
                (UserDevicesManagement) instance;

        ApiService apiService =
                component.apiServiceProvider.get();

        BillingManager networkClient =
                component.networkClientProvider.get();

        ApiService service =
                component.apiServiceProvider.get();

        // The same construction appears in PhoneAuthMembersInjector and
        // UserProfilesMembersInjector, so a change to AuthRepository's constructor or api field
        // must be made in all three.
        AuthRepository authRepository =
                new AuthRepository(
                        apiService,
                        service
                );

        // api is assigned after construction, so it is unset inside the AuthRepository
        // constructor.
        authRepository.api =
                component.authenticatedApiServiceProvider.get();

        BillingManager bm =
                component.networkClientProvider.get();

        // viewModel receives the repository only after api has been replaced, so the activity gets
        // it with the authenticated service in place.
        activity.viewModel = authRepository;

        activity.settingsManager =
                component.settingsManagerProvider.get();

        AdRepository adRepository =
                component.repositoryProvider.get();

        // deviceCache, deviceState and adapter come from statusManagerProvider, tokenStoreProvider
        // and userDevicesManagerProvider; tokenStoreProvider also feeds drawerState and
        // profileState in the playback and profiles injectors.
        activity.deviceCache =
                component.statusManagerProvider.get();

        activity.deviceState =
                component.tokenStoreProvider.get();

        activity.adapter =
                component.userDevicesManagerProvider
                        .get();
    }
}
