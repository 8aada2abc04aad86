/*
 * Serves one of two objects, chosen by the kind fixed at construction. Kind 0 looks for an
 * installed application whose package matches a fixed list and returns its ApplicationInfo, or
 * null when none matches. Any other kind takes HistoryDao2 from the EasyPlexDatabase supplied by
 * the provider.
 */
package app.di;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.jalvobex.data.local.EasyPlexDatabase;

import java.util.Arrays;
import java.util.List;

import app.database.dao.HistoryDao2;
import provision.ComponentContext;
import inject.ComponentFactory2;
import provider.DependencyProvider;
import util.OptionalCompat;
import app.util.stream.Preconditions;

public final class RootDetectionFactory implements ComponentFactory2 {
    @Override // DependencyProvider
    public final Object get() {
        int kind = this.kind;
        AppDefaults app_defaults = this.module;
        DependencyProvider dependency_provider = this.contextProvider;
        switch (kind) {
            case 0:
                Application application = (Application) dependency_provider.get();
                app_defaults.getClass();
                List<String> rootPackages = Arrays.asList("com.thirdparty.superuser", "org.adaway", "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser", "com.zachspong.temprootremovejb", "com.ramdroid.appquarantine", "com.topjohnwu.magisk");
                // Stream filtering needs API level 24, so on older devices this kind always
                // returns null without scanning.
                if (Build.VERSION.SDK_INT >= 24) {
                    // Flag 128 is GET_META_DATA; findFirst keeps the first match in iteration
                    // order, unlike a loop that keeps the last.
                    return (ApplicationInfo) OptionalCompat.unwrap(application.getPackageManager().getInstalledApplications(128).stream().filter(new PackageFilter(rootPackages)).findFirst());
                }
                return null;
            default:
                EasyPlexDatabase easy_plex_database = (EasyPlexDatabase) dependency_provider.get();
                app_defaults.getClass();
                HistoryDao2 historyDao2 = easy_plex_database.historyDao2();
                Preconditions.require(historyDao2);
                return historyDao2;
        }
    }

    public RootDetectionFactory(AppDefaults app_defaults, ComponentContext component_context, int kind) {
        this.kind = kind;
        this.module = app_defaults;
        this.contextProvider = component_context;
    }

    /**
     * 0 selects the package scan; every other value returns the DAO.
     */
    public final int kind;

    public final AppDefaults module;

    public final DependencyProvider contextProvider;
}
