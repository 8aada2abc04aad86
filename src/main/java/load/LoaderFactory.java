package load;

import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * Glide's model loader factory, under the name the model loader registry uses.
 */
public interface LoaderFactory<T, Y> extends ModelLoaderFactory<T, Y> {
}
