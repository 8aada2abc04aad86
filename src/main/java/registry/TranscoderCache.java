/*
 * Caches TranscoderPath objects under a key of resource, transcode and model classes. When no path
 * is supplied, the shared default path is stored, so null is never put into the map. Writes lock
 * on the ArrayMap itself.
 */
package registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import transcode.ResourceConverter;

import app.util.stream.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import engine.DecodeStep;
import engine.TranscoderPath;

public final class TranscoderCache {
    public static final TranscoderPath<?, ?, ?> defaultTranscoder;
    public final ArrayMap<MultiClassKey, TranscoderPath<?, ?, ?>> cache = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();

    static {
        Class<Object> class3 = Object.class;
        // The default path uses Object for every class and has a single DecodeStep with no
        // decoders and a ResourceConverter. It is built once, when the class loads.
        defaultTranscoder = new TranscoderPath<>(class3, class3, class3, Collections.singletonList(new DecodeStep(class3, class3, class3, Collections.emptyList(), new ResourceConverter(), null)), null);
    }

    public final void putTranscoder(Class<?> resourceClass, Class<?> transcodeClass, Class<?> newModelClass, @Nullable TranscoderPath<?, ?, ?> transcoder) {
        synchronized (this.cache) {
            this.cache.put(new MultiClassKey(resourceClass, transcodeClass, newModelClass), transcoder == null ? defaultTranscoder : transcoder);
        }
    }
}
