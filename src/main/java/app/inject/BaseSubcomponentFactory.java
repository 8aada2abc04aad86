/*
 * Produces the injector for a BaseActivity: create only checks the instance, then returns a
 * BaseSubcomponent that shares this factory's component.
 */
package app.inject;

import com.jalvobex.ui.base.BaseActivity;

import dagger.android.AndroidInjector;

public final class BaseSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public BaseSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((BaseActivity) instance)
                .getClass();
        // Only a non-null BaseActivity gets this far: the cast throws ClassCastException for other
        // types, and getClass throws NullPointerException for null.
        return new BaseSubcomponent(component);
    }
}
