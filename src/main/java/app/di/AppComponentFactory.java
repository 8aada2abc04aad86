/*
 * Single factory type whose id picks one of seven app-level objects to build from the Application
 * that the context provider supplies: a config store, two strings, episode callbacks, a Boolean
 * flag, a settings manager or a related-items adapter. Ids 1 and 2 go through resolveStringValue,
 * which switches on the same id again, so the two switches must stay in step. Several branches
 * open the private "Preferences" file, the same file AppDefaults uses for its settings manager, so
 * they all share one set of keys.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.streams.AppConfigStore;
import app.streams.RelatedAdapter;
import app.ui.AdConfig;
import app.ui.EpisodeViewModel;
import app.util.stream.Preconditions;
import provider.DependencyProvider;
import logging.Logger2;
import repository.EpisodeCallbacks;
import inject.ComponentFactory2;
import component.DelegateProvider;
import network3.AdConstants;

public final class AppComponentFactory implements ComponentFactory2 {
    public final int id;

    public final AppDefaults owner;

    /**
     * Every branch casts this provider's result to Application, so it must supply one or get()
     * throws ClassCastException.
     */
    public final DependencyProvider contextProvider;

    public AppComponentFactory(AppDefaults appDefaults, DelegateProvider dependencyProvider, int i) {
        this.id = i;
        this.owner = appDefaults;
        this.contextProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                Application application = (Application) this.contextProvider.get();
                this.owner.getClass();
                Context applicationContext = application.getApplicationContext();
                AppDefaults.createSettingsManager(application);
                return new AppConfigStore(applicationContext);
            case 1:
                return resolveStringValue();
            case 2:
                return resolveStringValue();
            case 3:
                Application application2 = (Application) this.contextProvider.get();
                this.owner.getClass();
                return new EpisodeCallbacks(application2.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
            case 4:
                Application application3 = (Application) this.contextProvider.get();
                this.owner.getClass();
                // Mode 0 is MODE_PRIVATE, so this is the same file as the other branches. The
                // result is a boxed Boolean. A missing key falls back to the string "true",
                // because the service default always equals itself. The result is true unless the
                // stored or fallback string equals the service default.
                return !application3.getSharedPreferences("Preferences", 0).getString(AdConstants.getConfigValue(), String.valueOf(AppDefaults.getServiceDefault().equals(AppDefaults.getServiceDefault()))).equals(AppDefaults.getServiceDefault());
            case 5:
                Application application4 = (Application) this.contextProvider.get();
                this.owner.getClass();
                return AppDefaults.createSettingsManager(application4);
            default:
                Application application5 = (Application) this.contextProvider.get();
                this.owner.getClass();
                return new RelatedAdapter(new EpisodeViewModel(), AppDefaults.createSettingsManager(application5));
        }
    }

    public final String resolveStringValue() {
        int i = this.id;

        AppDefaults appDefaults = this.owner;

        DependencyProvider dependencyProvider = this.contextProvider;

        // Only id 1 returns the package name; any other id, in practice 2, reads the cue-point
        // URL.
        switch (i) {
            case 1:
                Application application = (Application) dependencyProvider.get();
                appDefaults.getClass();
                Logger2.logger.logFormatted("%s", application.getPackageName());
                String packageName = application.getPackageName();
                Preconditions.checkNotNull(packageName);
                return packageName;
            default:
                Application application2 = (Application) dependencyProvider.get();
                appDefaults.getClass();
                SharedPreferences mPrefManager = application2.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
                // Returns the AdConfig default only when the key is absent; a stored value is
                // returned as it is.
                String cuepointURL = mPrefManager.getString("cuepointUrl", AdConfig.defaultCuepointUrl);
                Preconditions.checkNotNull(cuepointURL);
                return cuepointURL;
        }}
}
