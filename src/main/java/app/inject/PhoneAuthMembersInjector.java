/*
 * Builds an AuthRepository by hand for a PhoneAuthActivity and injects it along with two other
 * values from the component. The repository is constructed from two separate apiServiceProvider
 * results, and its api field is then replaced with the authenticated service.
 */
package app.inject;

import com.jalvobex.ui.users.PhoneAuthActivity;

import dagger.android.AndroidInjector;

import repository.AuthRepository;
import network2.ApiService;
import billing.BillingManager;

public final class PhoneAuthMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public PhoneAuthMembersInjector(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        PhoneAuthActivity activity =
                (PhoneAuthActivity) instance;

        ApiService apiService =
                component.apiServiceProvider.get();

        BillingManager networkClient =
                component.networkClientProvider.get();

        ApiService service =
                component.apiServiceProvider.get();

        // Both constructor arguments come from apiServiceProvider in two separate get calls;
        // whether they are the same object depends on that provider's scope.
        AuthRepository authRepository =
                new AuthRepository(
                        apiService,
                        service
                );

        // api is assigned after construction, before the repository is handed to the
        // activity.
        authRepository.api =
                component.authenticatedApiServiceProvider.get();

        BillingManager bm =
                component.networkClientProvider.get();

        activity.authRepository = authRepository;

        // authManager and tokenManager are filled from repositoryProvider and
        // networkClientProvider; their names differ from the providers' names, so follow these
        // lines when changing a binding.
        activity.authManager =
                component.repositoryProvider.get();

        activity.tokenManager =
                component.networkClientProvider.get();
    }
}
