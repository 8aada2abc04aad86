/*
 * Keeps encoder entries in a raw list. Each EncoderEntry pairs a data class with the DataEncoder
 * for values of that class.
 */
package registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import load.DataEncoder;

public final class EncoderRegistry {
    public final ArrayList entries = new ArrayList<>();

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final DataEncoder<T> encoder;

        public EncoderEntry(@NonNull Class<T> dataClass, @NonNull DataEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }

}
