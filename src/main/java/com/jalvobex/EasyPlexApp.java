/*
 * Sets up dependency injection for the whole app when the process starts, then injects each new
 * activity that asks for it and watches its fragments. The static contexts, the component and the
 * injector are all filled in onCreate, so they are null if read earlier. WorkManager reads its
 * configuration through the same class.
 */
package com.jalvobex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;

import app.di.AppDefaults;
import app.di2.AndroidInjectorProvider;
import app.inject.AppComponent;
import app.injection.InjectableFragmentCallbacks;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: builds the object graph at start, hands its injector to the screens, and fills
 * the screens that host fragments, and their Injectable fragments, as they are created.
 */
public class EasyPlexApp extends Application implements HasAndroidInjector, AndroidInjectorProvider, Configuration.Provider {
    public static Context appContext;
    public static Context context;
    public AppComponent component;
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both static fields are set before the component is built, so graph code run during
        // construction can read them.
        appContext = getApplicationContext();
        context = this;
        component = new AppComponent(new AppDefaults(), this);
        // Both injector getters return this one instance.
        androidInjector = component.buildAndroidInjector();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Screens that host fragments are filled here; the others fill themselves.
                if (activity instanceof AndroidInjectorProvider) {
                    // Runs from inside the activity's super.onCreate, so injected fields are ready
                    // only after that call returns.
                    AndroidInjection.inject(activity);
                }
                // Registering with recursive true also covers fragments nested in other fragments;
                // a new callback object is added for every activity created.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(new InjectableFragmentCallbacks(), true);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** WorkManager starts on first use with its defaults (the downloader's RescheduleAllWorker). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // A builder with nothing set, so every WorkManager option keeps its library default.
        return new Configuration.Builder().build();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public DispatchingAndroidInjector getDispatchingAndroidInjector() {
        return androidInjector;
    }
}
