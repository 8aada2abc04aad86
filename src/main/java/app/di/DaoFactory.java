/*
 * Serves one of six objects, chosen by the kind fixed at construction, from a provider that must
 * return an Application for kinds 0, 4 and the default, and an EasyPlexDatabase for kinds 1 to 3.
 * The database kinds return a DAO, the Application kinds a GenresAdapter, the "Preferences" store,
 * or a flag. The flag is true only when the settings manager built by
 * AppDefaults.createSettingsManager reports mode 1.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.jalvobex.data.local.EasyPlexDatabase;

import app.database.dao.HistoryDao;
import app.database.dao.HistoryDao3;
import app.database.dao.NetworkDao;
import app.filter.GenresAdapter;
import provision.ComponentContext;
import inject.ComponentFactory2;
import provider.DependencyProvider;
import app.util.stream.Preconditions;

public final class DaoFactory implements ComponentFactory2 {
    @Override // DependencyProvider
    public final Object get() {
        // Starts false so every mode other than 1, such as 0 or 2, yields Boolean.FALSE.
        boolean enabled = false;
        int kind = this.kind;
        AppDefaults app_defaults = this.module;
        DependencyProvider dependency_provider = this.contextProvider;
        switch (kind) {
            case 0:
                Application application = (Application) dependency_provider.get();
                app_defaults.getClass();
                // A new settings manager is built from the Application for each adapter rather
                // than shared with the default branch.
                return new GenresAdapter(application, AppDefaults.createSettingsManager(application));
            case 1:
                EasyPlexDatabase easy_plex_database = (EasyPlexDatabase) dependency_provider.get();
                app_defaults.getClass();
                HistoryDao historyDao = easy_plex_database.historyDao();
                Preconditions.require(historyDao);
                return historyDao;
            case 2:
                EasyPlexDatabase easy_plex_database2 = (EasyPlexDatabase) dependency_provider.get();
                app_defaults.getClass();
                HistoryDao3 historyDao3 = easy_plex_database2.historyDao3();
                Preconditions.require(historyDao3);
                return historyDao3;
            case 3:
                EasyPlexDatabase easy_plex_database3 = (EasyPlexDatabase) dependency_provider.get();
                app_defaults.getClass();
                NetworkDao networkDao = easy_plex_database3.networkDao();
                Preconditions.require(networkDao);
                return networkDao;
            case 4:
                Application application2 = (Application) dependency_provider.get();
                app_defaults.getClass();
                // Mode 0 is Context.MODE_PRIVATE, the same store named "Preferences" that the
                // other factories open.
                SharedPreferences sharedPreferences = application2.getSharedPreferences("Preferences", 0);
                Preconditions.require(sharedPreferences);
                return sharedPreferences;
            default:
                Application application3 = (Application) dependency_provider.get();
                app_defaults.getClass();
                // The settings manager is rebuilt on every call, so the flag reflects the mode at
                // call time, e.g. mode 1 gives true and mode 0 gives false.
                if (AppDefaults.createSettingsManager(application3).getSettings().getMode() == 1) {
                    enabled = true;
                }
                return Boolean.valueOf(enabled);
        }
    }

    public DaoFactory(AppDefaults app_defaults, ComponentContext component_context, int kind) {
        this.kind = kind;
        this.module = app_defaults;
        this.contextProvider = component_context;
    }

    /**
     * Values 0 to 4 select a branch; any other value returns the mode flag.
     */
    public final int kind;

    public final AppDefaults module;

    public final DependencyProvider contextProvider;
}
