/*
 * Serves one of five objects, chosen by the kind fixed at construction, from a provider whose type
 * must match the branch. Kind 0 reads the signing signatures of the package "com.jalvobex" and
 * returns the last one as a character string. Kind 2 builds the Room database "easyplex.db", which
 * the other factories receive as EasyPlexDatabase for their DAOs. Kind 3 takes the AnimeLiveDao
 * from such a database, and the remaining kinds build a Subtitle or a BillingManager.
 */
package app.di;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.dao.AnimeLiveDao;
import com.jalvobex.data.local.EasyPlexDatabase;
import provision.ComponentContext;
import inject.ComponentFactory2;
import logging.Logger2;
import billing.BillingManager;
import provider.DependencyProvider;
import app.ads.AdSession;
import app.player3.Subtitle;
import app.util.stream.Preconditions;

public final class DatabaseFactory implements ComponentFactory2 {
    @Override // DependencyProvider
    public final Object get() {
        int kind = this.kind;
        AppDefaults app_defaults = this.module;
        DependencyProvider dependency_provider = this.contextProvider;
        switch (kind) {
            case 0:
                Application application = (Application) dependency_provider.get();
                app_defaults.getClass();
                String signatureChars = null;
                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES; each signature is logged and
                    // overwrites the previous one, so the last one in the array is returned.
                    for (Signature signature : application.getPackageManager().getPackageInfo("com.jalvobex", 64).signatures) {
                        String chars = signature.toCharsString();
                        signatureChars = signature.toCharsString();
                        Logger2.tag("Signature").log("Signature: %s", chars);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Preconditions.require(signatureChars);
                return signatureChars;
            case 1:
                AdSession adSession = (AdSession) dependency_provider.get();
                app_defaults.getClass();
                return new Subtitle(adSession);
            case 2:
                Application application2 = (Application) dependency_provider.get();
                app_defaults.getClass();
                RoomDatabase.Builder builder = Room.databaseBuilder(application2, EasyPlexDatabase.class, "easyplex.db");
                // Queries may run on the main thread, so callers are not forced onto a background
                // thread.
                builder.allowMainThreadQueries();
                // When the schema version changes and no migration is provided, Room drops and
                // recreates the tables, losing stored rows.
                builder.fallbackToDestructiveMigration();
                // Each call builds a new database instance, so sharing one depends on how this
                // provider is scoped.
                return (EasyPlexDatabase) builder.build();
            case 3:
                EasyPlexDatabase easy_plex_database = (EasyPlexDatabase) dependency_provider.get();
                app_defaults.getClass();
                AnimeLiveDao animeLiveDao = easy_plex_database.animeLiveDao();
                Preconditions.require(animeLiveDao);
                return animeLiveDao;
            default:
                Application application3 = (Application) dependency_provider.get();
                app_defaults.getClass();
                return new BillingManager(application3.getSharedPreferences("Preferences", 0));
        }
    }

    public DatabaseFactory(AppDefaults app_defaults, ComponentContext component_context, int kind) {
        this.kind = kind;
        this.module = app_defaults;
        this.contextProvider = component_context;
    }

    public final int kind;

    public final AppDefaults module;

    public final DependencyProvider contextProvider;
}
