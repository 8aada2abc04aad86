/*
 * Serves one of six objects, chosen by the kind fixed at construction, and takes its input from
 * the stored provider on each get() call. The provider must supply the type that branch casts to:
 * an Application for kinds 0, 2 and the default, an AppContainer for kind 1, AdSessionParams for
 * kind 3 and an EasyPlexDatabase for kind 4; any other type throws ClassCastException. Kind 0
 * scans installed applications against a fixed list of package names. The other kinds read the
 * "Preferences" store, build a session or manager, or take the download DAO from the database.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.jalvobex.data.local.EasyPlexDatabase;
import com.jalvobex.ui.devices.UserDevicesManager;
import com.stringcare.library.SC;

import java.util.Iterator;

import app.state.AdSessionParams;
import app.database.dao.DownloadDao;
import repository.AppContainer;
import provision.ComponentContext;
import inject.ComponentFactory2;
import license.CuePointConfig;
import prefs.LocaleProvider;
import provider.DependencyProvider;
import app.util.stream.Preconditions;

public final class AppInfoFactory implements ComponentFactory2 {
    @Override // DependencyProvider
    public final Object get() {
        int kind = this.kind;
        AppDefaults app_defaults = this.module;
        DependencyProvider dependency_provider = this.contextProvider;
        switch (kind) {
            case 0:
                Application application = (Application) dependency_provider.get();
                app_defaults.getClass();
                // Flag 128 is PackageManager.GET_META_DATA, so each returned ApplicationInfo also
                // carries the package's metadata.
                Iterator<ApplicationInfo> it = application.getPackageManager().getInstalledApplications(128).iterator();
                ApplicationInfo applicationInfo = null;
                while (it.hasNext()) {
                    ApplicationInfo next = it.next();
                    // The condition is negated: any package not in the list skips to the next one,
                    // and only listed packages reach the assignment below.
                    if (!next.packageName.equals("com.guoshi.httpcanary") && !next.packageName.equals("org.blokada.alarm.dnschanger") && !next.packageName.equals("com.adguard.android.contentblocker") && !next.packageName.equals("com.protectstar.adblocker") && !next.packageName.equals("tech.httptoolkit.android") && !next.packageName.equals("tech.httptoolkit.android.v1") && !next.packageName.equals("com.guoshi.httpcanary.premium") && !next.packageName.equals("com.hsv.freeadblockerbrowser") && !next.packageName.equals("s.sdownload.adblockerultimatebrowser") && !next.packageName.equals("com.egorovandreyrm.pcapremote") && !next.packageName.equals("com.packagesniffer.frtparlak") && !next.packageName.equals("jp.co.taosoftware.android.packetcapture") && !next.packageName.equals("app.greyshirts.sslcapture") && !next.packageName.equals("com.minhui.networkcapture.pro") && !next.packageName.equals("com.minhui.networkcapture") && !next.packageName.equals("com.evbadroid.wicapdemo") && !next.packageName.equals("com.evbadroid.wicap") && !next.packageName.equals("com.luckypatchers.luckypatcherinstaller") && !next.packageName.equals("ru.UbLBBRLf.jSziIaUjL") && !next.packageName.equals("com.emanuelef.remote_capture") && !next.packageName.equals("com.minhui.wifianalyzer") && !next.packageName.equals("com.evbadroid.proxymon")) {
                        continue;
                    }
                    // The assignment runs for every match and the loop goes on, so the result is
                    // the last listed package in iteration order, or null when none is installed.
                    applicationInfo = next;
                }
                return applicationInfo;
            case 1:
                AppContainer app_container = (AppContainer) dependency_provider.get();
                app_defaults.getClass();
                return new UserDevicesManager();
            case 2:
                Application application2 = (Application) dependency_provider.get();
                app_defaults.getClass();
                // The stored "cuepoint" value is returned when present; otherwise the default
                // comes from SC.b applied to CuePointConfig.cuePointKey.
                String cuepoint = application2.getSharedPreferences("Preferences", 0).getString("cuepoint", SC.b(CuePointConfig.cuePointKey));
                Preconditions.require(cuepoint);
                return cuepoint;
            case 3:
                AdSessionParams ad_session_params = (AdSessionParams) dependency_provider.get();
                app_defaults.getClass();
                return new AdSessionImpl(ad_session_params);
            case 4:
                EasyPlexDatabase easy_plex_database = (EasyPlexDatabase) dependency_provider.get();
                app_defaults.getClass();
                DownloadDao downloadDao = easy_plex_database.downloadDao();
                Preconditions.require(downloadDao);
                return downloadDao;
            default:
                Application application3 = (Application) dependency_provider.get();
                app_defaults.getClass();
                // A new LocaleProvider and a new SharedPreferences lookup are made on each call;
                // nothing is cached here.
                return new LocaleProvider(application3.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        }
    }

    /**
     * The ComponentContext is stored as the untyped provider, which is why each branch casts what
     * get() returns.
     */
    public AppInfoFactory(AppDefaults app_defaults, ComponentContext component_context, int kind) {
        this.kind = kind;
        this.module = app_defaults;
        this.contextProvider = component_context;
    }

    /**
     * Values 0 to 4 select a specific branch; any other value takes the LocaleProvider default.
     */
    public final int kind;

    public final AppDefaults module;

    public final DependencyProvider contextProvider;
}
