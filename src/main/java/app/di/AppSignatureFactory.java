/*
 * Single factory type whose id decides what get() builds and also what the context provider must
 * return. Ids 0 to 3 need an Application, id 4 an ad session, id 6 a billing manager, and id 5 and
 * ids above 6 the local database. Ids 0 and 2 go through resolveAppValue, which switches on the
 * same id again. The products are the signing-certificate digest, a config string, a stream
 * resolver, an ad repository, an ad tracker, two DAOs, and an API service whose requests pass
 * through a token interceptor.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.jalvobex.data.local.EasyPlexDatabase;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.database.dao.EpisodeDao;
import app.database.dao.FavoriteDao;
import app.util.stream.Preconditions;
import resolver.StreamResolver;
import api.ApiConfig;
import network2.ApiService;
import network2.TokenInterceptor;
import network3.AdConstants;
import app.ads.AdSession;
import logging.Logger2;
import provider.DependencyProvider;
import repository.AdRepository;
import billing.BillingManager;
import inject.ComponentFactory2;
import component.DelegateProvider;
import okhttp3.OkHttpClient;

public final class AppSignatureFactory implements ComponentFactory2 {
    public final int id;

    public final AppDefaults owner;

    /**
     * Its result is cast to a different type for each id, so a provider wired to the wrong id
     * fails with ClassCastException in get().
     */
    public final DependencyProvider contextProvider;

    public AppSignatureFactory(AppDefaults appDefaults, DelegateProvider dependencyProvider, int i) {
        this.id = i;

        this.owner = appDefaults;

        this.contextProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return resolveAppValue();
            case 1:
                Application application = (Application) this.contextProvider.get();
                this.owner.getClass();
                return new StreamResolver(application.getApplicationContext());
            case 2:
                return resolveAppValue();
            case 3:
                Application application2 = (Application) this.contextProvider.get();
                this.owner.getClass();
                return new AdRepository(application2.getSharedPreferences("Preferences", 0));
            case 4:
                AdSession adSession = (AdSession) this.contextProvider.get();
                this.owner.getClass();
                return new AdTrackerImpl(adSession);
            case 5:
                EasyPlexDatabase database = (EasyPlexDatabase) this.contextProvider.get();
                this.owner.getClass();
                EpisodeDao episodeDao = database.episodeDao();
                Preconditions.checkNotNull(episodeDao);
                return episodeDao;
            case 6:
                BillingManager billingManager = (BillingManager) this.contextProvider.get();
                this.owner.getClass();
                // Starts from the shared API client and adds only the token interceptor built on
                // the billing manager. It keeps the client's timeouts, unlike the 60-second
                // builders in ApiServiceFactory.
                OkHttpClient build =
                        ApiConfig.client.newBuilder()
                                .addInterceptor(
                new TokenInterceptor(billingManager)).build();
                // Uses the plain Retrofit instance, not the header one, rebuilt around this
                // client.
                ApiService apiService = (ApiService) ApiConfig.retrofit.newBuilder().client(build).build().create(ApiService.class);
                Preconditions.checkNotNull(apiService);
                return apiService;
            default:
                EasyPlexDatabase database2 = (EasyPlexDatabase) this.contextProvider.get();
                this.owner.getClass();
                FavoriteDao favoriteDao = database2.favoriteDao();
                Preconditions.checkNotNull(favoriteDao);
                return favoriteDao;
        }
    }

    public final String resolveAppValue() {
        int i = this.id;

        AppDefaults appDefaults = this.owner;

        DependencyProvider dependencyProvider = this.contextProvider;

        // Only id 0 computes the digest; any other id, in practice 2, reads a config value from
        // preferences.
        switch (i) {
            case 0:
                Application application = (Application) dependencyProvider.get();
                appDefaults.getClass();
                // Stays null if the package lookup or the SHA-256 lookup throws. The exception is
                // logged and the null value goes on to checkNotNull.
                String str = null;
                try {
                    // SHA-256 of the first signing certificate, as lowercase hex
                    String packageName = application.getPackageName();
                    // Only index 0 of the signatures array is hashed, so with several signers the
                    // result depends on which one comes first.
                    byte[] signatureByteArray =
                            application.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    messageDigest.update(signatureByteArray);
                    byte[] digest = messageDigest.digest();
                    StringBuilder sb = new StringBuilder();
                    for (byte b : digest) {
                        // Each byte becomes exactly two hex digits, so a 32-byte digest gives 64
                        // characters. A negative byte is formatted unsigned, so -1 gives "ff", and
                        // a leading zero is kept, so 10 gives "0a".
                        sb.append(String.format("%02x", b));
                    }
                    str = sb.toString();
                } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
                    Logger2.forTag("TAG").logException(e);
                }
                Preconditions.checkNotNull(str);
                return str;
            default:
                Application application2 = (Application) dependencyProvider.get();
                appDefaults.getClass();
                SharedPreferences mPrefManager = application2.getSharedPreferences("Preferences", 0);
                // The fallback is "true", because the ad default always equals itself; a value
                // stored under the config key takes precedence.
                String string = mPrefManager.getString(AdConstants.getConfigValue(), String.valueOf(AppDefaults.getAdDefault().equals(AppDefaults.getAdDefault())));
                Preconditions.checkNotNull(string);
                return string;
        }}
}
