package w9;

import di.DependencySource;

/**
 * A provider held by the object graph (AppComponent's fields), usable wherever the graph's
 * factories take one of their inputs.
 */
public interface g_2<T> extends DependencySource<T> {
}
