/*
 * Finds a ResultEncoder for a resource class in a raw list of ResourceEncoderEntry pairs.
 * getEncoder scans in list order and returns the first entry whose class is the requested class or
 * a supertype of it, so earlier entries win. It returns null when no entry matches.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import load.ResultEncoder;

public final class ResourceEncoderRegistry {

    public final ArrayList entries = new ArrayList();

    public static final class ResourceEncoderEntry<T> {
        public final Class<T> resourceClass;
        public final ResultEncoder<T> encoder;

        public ResourceEncoderEntry(@NonNull Class<T> resourceClass, @NonNull ResultEncoder<T> encoder) {
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }
    }

    @Nullable
    public final synchronized <Z> ResultEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            ResourceEncoderEntry resourceEncoderEntry = (ResourceEncoderEntry) this.entries.get(i);
            // Because supertypes match, an entry registered for Object answers every request and
            // hides any later, narrower entry.
            if (resourceEncoderEntry.resourceClass.isAssignableFrom(resourceClass)) {
                ResultEncoder<Z> resultEncoder = (ResultEncoder<Z>) resourceEncoderEntry.encoder;
                // Cast to the correct type after confirming it's the right type
                return resultEncoder;
            }
        }
        return null;
    }
}
