/*
 * Stores lists of classes under a key made from a model class, a data class and a resource class.
 * Writes lock on the ArrayMap itself because ArrayMap is not thread-safe. putClassList replaces
 * any list already held for the same three classes.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.util.stream.MultiClassKey;

public final class ClassListCache {
    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    public final void putClassList(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass, @NonNull Class<?> resourceClass, @NonNull List<Class<?>> classes) {
        synchronized (this.cache) {
            this.cache.put(new MultiClassKey(modelClass, dataClass, resourceClass), classes);
        }
    }
}
