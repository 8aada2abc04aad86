/*
 * Groups ModelLoaderEntry objects (model class, data class, loader factory) into lists under
 * string keys, and remembers the keys in first-use order. getEntries hands out the live list for a
 * key, creating and registering it on first request, so callers add entries by changing the
 * returned list. getResourceClasses walks the keys in that order and collects the data classes
 * reachable from a model class. Both methods are synchronized on the registry.
 */
package registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import load.LoaderFactory;

public final class ModelLoaderRegistry {
    public final ArrayList keys = new ArrayList<>();
    public final HashMap entriesByKey = new HashMap<>();

    public static final class ModelLoaderEntry<T, R> {
        public final Class<T> modelClass;
        public final Class<R> dataClass;
        public final LoaderFactory<T, R> factory;

        public ModelLoaderEntry(@NonNull Class<T> modelClass, @NonNull Class<R> dataClass, LoaderFactory<T, R> modelLoaderFactory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = modelLoaderFactory;
        }
    }

    @NonNull
    public final synchronized List<ModelLoaderEntry<?, ?>> getEntries(@NonNull String key) {
        // Each key is appended only once, so keys holds no duplicates and keeps insertion order.
        // getResourceClasses therefore scans each list once.
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
        List<ModelLoaderEntry<?, ?>> list = (List) this.entriesByKey.get(key);
        if (list == null) {
            ArrayList arrayList = new ArrayList();
            this.entriesByKey.put(key, arrayList);
            return arrayList;
        }
        return list;
    }

    @NonNull
    public final synchronized ArrayList getResourceClasses(@NonNull Class modelClass, @NonNull Class transcodeClass) {
        ArrayList resourceClasses;
        resourceClasses = new ArrayList();
        Iterator it = this.keys.iterator();
        while (it.hasNext()) {
            List<ModelLoaderEntry<?, ?>> list = (List) this.entriesByKey.get((String) it.next());
            if (list != null) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ModelLoaderEntry<?, ?> entry = (ModelLoaderEntry<?, ?>) it2.next();
                    // An entry is kept when its model class is the given class or a supertype of
                    // it, and its data class is transcodeClass or a subtype of it. For example, an
                    // Object→String entry matches model Integer with transcode CharSequence. A
                    // data class already collected is skipped, so first-seen order wins.
                    if (entry.modelClass.isAssignableFrom(modelClass) && transcodeClass.isAssignableFrom(entry.dataClass) && !resourceClasses.contains(entry.dataClass)) {
                        resourceClasses.add(entry.dataClass);
                    }
                }
            }
        }
        return resourceClasses;
    }
}
