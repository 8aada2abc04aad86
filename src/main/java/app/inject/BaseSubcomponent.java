/*
 * Fills a BaseActivity's injected fields from the shared AppComponent's providers. inject casts
 * its argument to BaseActivity and then assigns each field in turn from a component provider or
 * method, so an argument of any other type fails with a ClassCastException before any field is
 * set.
 */
package app.inject;

import com.jalvobex.ui.base.BaseActivity;

import dagger.android.AndroidInjector;

import prefs.LocaleProvider;

import repository.AppContainer;

public final class BaseSubcomponent
    implements AndroidInjector {
    public final AppComponent component;

    public BaseSubcomponent(AppComponent i) {
        component = i;
    }

    @Override
    public final void inject(Object t) {
        // The cast comes first, so a wrong argument type fails before any provider is asked for a
        // value.
        BaseActivity baseActivity = (BaseActivity)t;
        AppComponent appComponent = component;
        baseActivity.tokenStore = appComponent.tokenStoreProvider.get();
        baseActivity.networkChangeReceiver = appComponent.networkChangeReceiverProvider.get();
        baseActivity.applicationInfo = appComponent.applicationInfoProvider.get();
        baseActivity.debugApplicationInfo = appComponent.debugApplicationInfoProvider.get();
        // Unboxes the provided Boolean, so a null value from this provider would throw a
        // NullPointerException at this point.
        baseActivity.isDebug = appComponent.isDebugProvider.get().booleanValue();
        AppContainer appContainer = appComponent.viewModelDependenciesProvider.get();
        baseActivity.networkClient = appComponent.networkClientProvider.get();
        AppComponent.createHelper(appComponent);
        appComponent.isTvProvider.get().booleanValue();
        baseActivity.repository = appComponent.repositoryProvider.get();
        baseActivity.settingsManager = appComponent.settingsManagerProvider.get();
        LocaleProvider localeProvider = appComponent.localeProvider.get();
        // Unlike the other fields, androidInjector comes from a call to a component method rather
        // than from a provider.
        baseActivity.androidInjector = appComponent.buildAndroidInjector();
        baseActivity.sharedPreferencesEditor = appComponent.sharedPreferencesEditorProvider.get();
        // The same viewModelMapProvider also feeds the viewModelFactory fields of the fragments
        // and of SerieDetailsActivity.
        baseActivity.viewModelMap = appComponent.viewModelMapProvider.get();
    }


}
