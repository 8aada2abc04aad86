/*
 * Defines no view or lifecycle code: a bare Fragment whose public fields receive injected
 * AppContainer and SettingsManager instances.
 */
package app.external;

import androidx.fragment.app.Fragment;

import com.jalvobex.di.Injectable;
import com.jalvobex.ui.manager.SettingsManager;

import repository.AppContainer;

/**
 * An injectable screen of the app's injector map (ChannelMembersInjector fills its view model
 * dependencies and settings); no screen of the app shows it.
 */
public class ChannelFragment extends Fragment implements Injectable {
    public static int classInit;
    public AppContainer viewModelDependencies;
    public SettingsManager settingsManager;
}
