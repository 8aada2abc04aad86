package transcode;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Glide's transcoder that hands a resource on unchanged, under the name the transcoder cache uses.
 */
public class ResourceConverter<Z> extends UnitTranscoder<Z> {
}
