/*
 * Reads lines from a FileInputStream through an 8 KB buffer, accepting only the Util.CHARSET
 * encoding. readLine first looks for LF within the bytes already buffered, and if none is found it
 * copies them into a growing byte stream and keeps refilling the buffer until an LF arrives; a CR
 * just before the LF is dropped in both paths. The buffer position and limit persist between
 * calls, and both reading and closing lock on the input stream, so calls from several threads are
 * serialised. close nulls the buffer, after which readLine throws.
 */
package app.linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final InputStream input;
    public final Charset charset;

    /**
     * Null once closed; position..limit is the range of buffered bytes not yet returned.
     */
    public byte[] buffer;
    public int position;
    public int limit;

    public LineReader(FileInputStream input, Charset charset) {
        // throw null raises a NullPointerException, so a null charset fails before the encoding
        // check.
        if (charset == null) throw null;
        if (!charset.equals(Util.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.input = input;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    public final String readLine() throws IOException {
        synchronized (input) {
            byte[] buf = buffer;
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // The buffer is refilled only when every byte in it has been consumed; end of stream
            // here throws EOFException instead of returning null.
            if (position >= limit) {
                // Read more data from the input stream
                int len = buf.length;
                int read = input.read(buf, 0, len);
                if (read == -1) {
                    throw new EOFException();
                }
                position = 0;
                limit = read;
            }

            // Check for LF in the range of bytes not consumed yet
            for (int lf = position; lf != limit; lf++) {
                if (buf[lf] == '\n') {
                    // Trims a CR only if it lies inside the current line; for buffered bytes
                    // "ab\r\ncd" at position 0 the LF is at 3, so "ab" is returned and position
                    // becomes 4.
                    int cr = (lf != position && buf[lf - 1] == '\r') ? (lf - 1) : lf;
                    String result = new String(buf, position, cr - position, charset.name());
                    position = lf + 1;
                    return result;
                }
            }

            // There is no LF in the bytes remaining in the buffer - need to read more
            ByteArrayOutputStream baos = new ByteArrayOutputStream(limit - position + 80) {
                @Override
                public final String toString() {
                    // Inside this subclass, buf and count are ByteArrayOutputStream's own fields,
                    // not the reader's buffer, so the trailing CR check sees the whole line even
                    // when the CR ended the previous chunk.
                    int len = (count > 0 && buf[count - 1] == '\r') ? (count - 1) : count;
                    try {
                        return new String(buf, 0, len, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this should never happen
                    }
                }
            };

            /*
             * Scan the data as it's read from the input stream.
             */
            for (; ; ) {
                // Everything unread in the buffer belongs to the current line; on later passes
                // this is the full refilled chunk from 0 to limit.
                baos.write(buf, position, limit - position);

                // If the read below throws, limit stays below position, so the next readLine
                // refills instead of rescanning stale bytes.
                limit = -1; // Mark the buffer empty while it is refilled
                buf = buffer;
                int len = buf.length;
                limit = input.read(buf, 0, len);
                // End of stream before an LF throws EOFException, and the bytes gathered so far
                // for this line are discarded.
                if (limit == -1) {
                    throw new EOFException();
                }

                position = 0;
                for (int lf = 0; lf != limit; lf++) {
                    if (buf[lf] == '\n') {
                        // An LF at index 0 adds no bytes, as when the previous chunk ended with
                        // the line's CR.
                        if (lf != position) {
                            baos.write(buf, position, lf - position);
                        }
                        position = lf + 1;
                        return baos.toString();
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (input) {
            // Closing twice is harmless: the stream is closed only while the buffer is still set.
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }
}
