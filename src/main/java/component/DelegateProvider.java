package component;

import provision.ComponentContext;

/**
 * A provider that a factory delegates to for one of its inputs.
 */
public interface DelegateProvider<T> extends ComponentContext<T> {
}
