/*
 * Every get() returns the object passed to the constructor, null included.
 */
package w9;

/**
 * Provides one instance that was given to the object graph when it was built.
 */
public final class e<T> implements g_2<T> {
    public final T instance;

    public e(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
