/*
 * Serves one of five objects, chosen by the kind fixed at construction: a LicenseState, a
 * VastAdLoader holding the module, a Cast, or a string. Kind 2 and any kind above 3 return a
 * string decoded from a Base64 constant by fetchConfigValue(), which picks its constant from the
 * same kind.
 */
package app.di;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import network3.AdConstants;
import ui.player.Cast;
import inject.ComponentFactory2;
import app.ui.LicenseState;
import network.ApiClient;
import okhttp3.OkHttpClient;

public final class HostFactory implements ComponentFactory2 {
    /**
     * Kind 2 decodes one constant after touching AdConstants.client, and every other kind decodes
     * a different constant after touching ApiClient.client.
     */
    public final String fetchConfigValue() {
        int kind = this.kind;
        AppDefaults app_defaults = this.module;
        switch (kind) {
            case 2:
                app_defaults.getClass();
                // Reads the shared client so its holder class is initialized.
                OkHttpClient adClient = AdConstants.client;
                return new String(Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0));
            default:
                app_defaults.getClass();
                // Reads the shared client so its holder class is initialized.
                OkHttpClient apiClient = ApiClient.client;
                return new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0));
        }
    }

    @Override // DependencyProvider
    public final Object get() {
        int kind = this.kind;
        AppDefaults supporter = this.module;
        switch (kind) {
            case 0:
                supporter.getClass();
                return new LicenseState();
            case 1:
                supporter.getClass();
                // The VastAdLoader receives the module itself, so it is the only product here that
                // holds a reference back to it.
                return new VastAdLoader(supporter);
            case 2:
                return fetchConfigValue();
            case 3:
                supporter.getClass();
                return new Cast();
            default:
                // Kinds 4 and above reach this branch, so fetchConfigValue() takes its default
                // constant for them.
                return fetchConfigValue();
        }
    }

    public HostFactory(AppDefaults app_defaults, int kind) {
        this.kind = kind;
        this.module = app_defaults;
    }

    public final int kind;

    public final AppDefaults module;
}
