/*
 * Opens the private "Preferences" store of the Application from the provider and returns a new
 * SharedPreferences.Editor on each call, so changes made through one editor are kept only once the
 * caller commits or applies them.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import provision.ComponentContext;
import inject.ComponentFactory2;
import provider.DependencyProvider;
import app.util.stream.Preconditions;

public final class PreferencesEditorFactory implements ComponentFactory2 {
    @Override // DependencyProvider
    public final Object get() {
        AppDefaults app_defaults = this.module;
        DependencyProvider<Application> dependency_provider = this.contextProvider;
        Application application = dependency_provider.get();
        app_defaults.getClass();
        SharedPreferences.Editor editor = application.getSharedPreferences("Preferences", 0).edit();
        Preconditions.require(editor);
        return editor;
    }

    public PreferencesEditorFactory(AppDefaults app_defaults, ComponentContext component_context) {
        this.module = app_defaults;
        this.contextProvider = component_context;
    }

    public final AppDefaults module;

    public final DependencyProvider<Application> contextProvider;
}
