package app.di;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import com.jalvobex.ui.manager.SettingsManager;

import java.nio.charset.StandardCharsets;

import network3.AdConstants;
import network.ApiClient;
import okhttp3.OkHttpClient;

public final class AppDefaults {

    /**
     * The returned strings come from fixed encoded constants; the client read has no other effect.
     */
    public static String getAdDefault() {
        // reading the client makes sure its holder class is initialized
        OkHttpClient client = AdConstants.client;
        return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }

    public static String getServiceDefault() {
        // reading the client makes sure its holder class is initialized
        OkHttpClient client = ApiClient.client;
        return new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }

    public static SettingsManager createSettingsManager(Application app) {
        // The "Preferences" file name is shared with the factories that read the same keys.
        return new SettingsManager(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }
}
