/*
 * A thin subclass of Glide's LoadPath that forwards all arguments. The load path tries each decode
 * path in turn until one yields a resource.
 */
package engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.List;

/**
 * Glide's load path (data class to transcoded class through decode steps), under the name the
 * transcoder cache uses.
 */
public class TranscoderPath<Data, ResourceType, Transcode> extends LoadPath<Data, ResourceType, Transcode> {

    /**
     * The decode paths must share the data, resource and transcode classes given here.
     */
    public TranscoderPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
                          List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pools.Pool<List<Throwable>> listPool) {
        super(dataClass, resourceClass, transcodeClass, decodePaths, listPool);
    }
}
