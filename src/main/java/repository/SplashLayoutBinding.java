/*
 * Holds three ApiService references and a SettingsManager. Only primaryApi is set by the
 * constructor; the other fields are public and are filled in by SettingsDependencies.
 */
package repository;

import com.jalvobex.ui.manager.SettingsManager;

import network2.ApiService;

public final class SplashLayoutBinding {
    public ApiService primaryApi;
    public ApiService secondaryApi;
    public ApiService fallbackApi;
    public SettingsManager settingsManager;

    public SplashLayoutBinding(ApiService apiService) {
        this.primaryApi = apiService;
    }
}
