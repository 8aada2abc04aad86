/*
 * Wraps a javax.inject Provider with DoubleCheck.provider so it is memoized, and exposes it as a
 * g_2. Callers go through the static c, because the constructor is private.
 */
package w9;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Scopes a factory to the object graph: the first get() builds the value and later calls return
 * the same one (dagger's DoubleCheck does the work).
 */
public final class c_2<T> implements g_2<T> {
    public final Provider<T> delegate;

    private c_2(Provider<T> delegate) {
        this.delegate = DoubleCheck.provider(delegate);
    }

    @SuppressWarnings("unchecked")
    public static <T> g_2<T> c(Provider factory) {
        // The raw Provider is cast without a check, so a wrong type argument only shows up where
        // the result of get() is used.
        return new c_2<>((Provider<T>) factory);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
