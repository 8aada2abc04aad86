/*
 * An injector that does nothing, for screens that need no injected fields.
 */
package injector;

import dagger.android.AndroidInjector;

/**
 * Injector of a screen that takes nothing from the graph.
 */
public final class EmptyInjector implements AndroidInjector<Object> {
    @Override
    public void inject(Object instance) {
    }
}
