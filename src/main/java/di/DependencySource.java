package di;

import component.DelegateProvider;

/**
 * A provider that the repository factories take for each of their inputs.
 */
public interface DependencySource<T> extends DelegateProvider<T> {
}
