package load;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Glide's encoder for a decoded resource, under the name the resource encoder registry uses.
 */
public interface ResultEncoder<T> extends ResourceEncoder<T> {
}
