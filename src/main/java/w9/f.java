/*
 * Holds a read-only view of a key-to-provider map, which is usually filled through the chained a
 * calls of the nested a_2 builder.
 */
package w9;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Provides a fixed map from keys to the providers of their values, as built with a_2.
 */
public final class f<K, V> implements g_2<Map<K, Provider<V>>> {
    public final Map<K, Provider<V>> map;

    public f(Map<K, Provider<V>> map) {
        // This is a view, not a copy, so later changes to the passed map still show through it.
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public Map<K, Provider<V>> get() {
        return map;
    }

    /**
     * Collects the entries of the map in the order they are put.
     */
    public static final class a_2<K, V> {
        public final LinkedHashMap<K, Provider<V>> a = new LinkedHashMap<>();

        public a_2<K, V> a(K key, Provider<V> provider) {
            // A repeated key replaces the earlier provider but keeps the key's first position in
            // the iteration order.
            a.put(key, provider);
            return this;
        }
    }
}
