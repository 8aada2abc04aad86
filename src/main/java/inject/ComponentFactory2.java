package inject;

import di.DependencySource;

/**
 * A factory of the object graph: builds its dependency on each get(), and can be handed on as a
 * provider to the factories that need that dependency.
 */
public interface ComponentFactory2 extends DependencySource<Object> {
}
