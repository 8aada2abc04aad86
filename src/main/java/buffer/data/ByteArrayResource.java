/*
 * Wraps a byte array, checked for null when constructed, as a Glide resource: get hands back the
 * same array, the reported size is its length in bytes, and recycle does nothing, so the array
 * stays usable.
 */
package buffer.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import app.util.stream.Preconditions;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(@NonNull byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @NonNull
    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public final byte[] get() {
        return this.bytes;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final void recycle() {
    }
}
