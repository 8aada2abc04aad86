package load;

import com.bumptech.glide.load.Encoder;

/**
 * Glide's encoder for a data class, under the name the encoder registry uses.
 */
public interface DataEncoder<T> extends Encoder<T> {
}
