/*
 * A thin subclass of Glide's DecodePath that passes every argument to the parent. The decoders are
 * tried in order, and the first result is handed to the transcoder.
 */
package engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.List;

/**
 * Glide's decode path (decoders, then one transcoder), under the name the transcoder cache uses.
 */
public class DecodeStep<DataType, ResourceType, Transcode> extends DecodePath<DataType, ResourceType, Transcode> {

    /**
     * listPool supplies the lists used to collect decoder failures while decoding.
     */
    public DecodeStep(Class<DataType> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
                      List<? extends ResourceDecoder<DataType, ResourceType>> decoders,
                      ResourceTranscoder<ResourceType, Transcode> transcoder, Pools.Pool<List<Throwable>> listPool) {
        super(dataClass, resourceClass, transcodeClass, decoders, transcoder, listPool);
    }
}
