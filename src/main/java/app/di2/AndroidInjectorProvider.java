/*
 * Exposes a Dagger DispatchingAndroidInjector from any implementing object.
 */
package app.di2;

import dagger.android.DispatchingAndroidInjector;

public interface AndroidInjectorProvider {
    DispatchingAndroidInjector getDispatchingAndroidInjector();
}
