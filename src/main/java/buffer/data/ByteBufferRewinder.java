/*
 * Lets Glide read a ByteBuffer again from its start. The factory wraps the data object, and each
 * rewindAndGet call moves the buffer's position back to zero and returns the same buffer instance,
 * so repeated reads share one buffer and its contents.
 */
package buffer.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {

    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @NonNull
    @Override
    public final Object rewindAndGet() throws IOException {
        // Only the position is reset; the limit stays where it was, so bytes beyond it are still
        // not readable.
        buffer.position(0);
        return buffer;
    }

    @Override
    public final void cleanup() {
        // Nothing to do.
    }

    /** Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s. */
    public static final class Factory implements DataRewinder.Factory {
        @NonNull
        @Override
        public final DataRewinder build(@NonNull Object data) {
            return new ByteBufferRewinder((ByteBuffer) data);
        }

        @NonNull
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
