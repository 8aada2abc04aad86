/*
 * Fragment lifecycle hook that injects dependencies into each created fragment marked Injectable.
 * It finds the nearest injector provider by walking up parent fragments, then trying the host
 * activity, then its application. The chosen provider's DispatchingAndroidInjector performs the
 * injection, and fragments not marked Injectable are left untouched.
 */
package app.injection;

import app.di2.AndroidInjectorProvider;

import dagger.internal.Preconditions;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalvobex.di.Injectable;

import dagger.android.DispatchingAndroidInjector;

public final class InjectableFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public final void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, android.os.Bundle savedInstanceState) {
        if (!(fragment instanceof Injectable)) {
            return;
        }
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        Fragment parentFragment = fragment;
        AndroidInjectorProvider injectorProvider;
        // Climbs one parent per pass, and the first parent fragment implementing
        // AndroidInjectorProvider wins, so an inner parent takes priority over outer ones and over
        // the activity.
        while (true) {
            parentFragment = parentFragment.getParentFragment();
            // At the top of the fragment hierarchy, fall back to the activity, then its
            // application, and throw IllegalArgumentException naming the fragment class if neither
            // provides an injector.
            if (parentFragment == null) {
                Activity activity = fragment.getActivity();
                if (activity instanceof AndroidInjectorProvider) {
                    injectorProvider = (AndroidInjectorProvider) activity;
                    break;
                } else if (activity.getApplication() instanceof AndroidInjectorProvider) {
                    injectorProvider = (AndroidInjectorProvider) activity.getApplication();
                    break;
                } else {
                    throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
                }
            } else if (parentFragment instanceof AndroidInjectorProvider) {
                injectorProvider = (AndroidInjectorProvider) parentFragment;
                break;
            }
        }


        // Logs only when the tag is enabled at level 3, which is Log.DEBUG.
        if (Log.isLoggable("dagger.android.support", 3)) {
            Log.d("dagger.android.support", String.format("An injector for %s was found in %s", fragment.getClass().getCanonicalName(), injectorProvider.getClass().getCanonicalName()));
        }

        DispatchingAndroidInjector dispatchingAndroidInjector = injectorProvider.getDispatchingAndroidInjector();
        Preconditions.checkNotNull(dispatchingAndroidInjector, "%s.androidInjector() returned null", injectorProvider.getClass());
        dispatchingAndroidInjector.inject(fragment);
    }
}
