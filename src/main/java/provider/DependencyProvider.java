/*
 * Only renames javax.inject.Provider, declaring get again without changing it.
 */
package provider;

/**
 * Supplies one dependency of the object graph on each get(); the graph's providers are all of
 * this kind, so dagger-android can take them in its injector maps.
 */
public interface DependencyProvider<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
