package provision;

import provider.DependencyProvider;

/**
 * A provider that the component hands to the factories and injector providers it builds.
 */
public interface ComponentContext<T> extends DependencyProvider<T> {
}
