/*
 * Fills the viewModelDependencies and settingsManager fields of a SubscriptionActivityInjector
 * from AppComponent providers; SubscriptionSubcomponentFactory creates this injector.
 */
package app.inject;

import app.external.SubscriptionActivityInjector;

import dagger.android.AndroidInjector;

public final class SubscriptionMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public SubscriptionMembersInjector(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // A null instance passes this cast and then fails with NullPointerException on the first
        // field write.
        SubscriptionActivityInjector activity =
                (SubscriptionActivityInjector) instance;

        activity.viewModelDependencies =
                component.viewModelDependenciesProvider.get();

        activity.settingsManager =
                component.settingsManagerProvider.get();
    }
}
