/*
 * An activity whose two public fields are filled by InjectionHelper.inject at the start of
 * onCreate.
 */
package app.external;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvobex.ui.manager.SettingsManager;

import injection.InjectionHelper;

import repository.AppContainer;

/**
 * An injectable screen of the app's injector map (SubscriptionMembersInjector fills its view model
 * dependencies and settings); no screen of the app starts it.
 */
public class SubscriptionActivityInjector extends AppCompatActivity {
    public AppContainer viewModelDependencies;
    public SettingsManager settingsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are set before restored fragments
        // are attached and can read them.
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
    }
}
