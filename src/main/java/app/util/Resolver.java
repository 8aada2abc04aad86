/*
 * Joins Target and Lookup, restating resolve and adding resolveSingle, which returns one Target.
 */
package app.util;

public interface Resolver extends Target, Lookup {
    @Override
    Object resolve(ResolveContext dataBindingComponent, Target target, Target target2, Object[] args);

    Target resolveSingle(ResolveContext dataBindingComponent, Target target, Object[] args);
}
