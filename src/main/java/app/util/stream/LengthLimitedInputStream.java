/*
 * Input stream wrapper that, after mark(readLimit), lets reads and skips pass at most readLimit
 * bytes until reset() lifts the cap. clampToRemaining shrinks each request to what is left, or
 * returns -1 once nothing is left. consumeRemaining subtracts the bytes actually read or skipped.
 */
package app.util.stream;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LengthLimitedInputStream extends FilterInputStream {
   // Integer.MIN_VALUE means that no limit is set.
   public int remaining = Integer.MIN_VALUE;
   public LengthLimitedInputStream(@NonNull java.io.InputStream in) {
      super(in);
   }

   public final int available() throws IOException {
      int current = remaining;
      int result;
      if (current == Integer.MIN_VALUE) {
         result = super.available();
      } else {
         result = Math.min(current, super.available());
      }

      return result;
   }

   public final void consumeRemaining(long consumed) {
      int current = remaining;
      // A count of -1, the end-of-stream result of a bulk read, leaves the budget unchanged.
      if (current != Integer.MIN_VALUE && consumed != -1L) {
         remaining = (int)(current - consumed);
      }

   }

   public final long clampToRemaining(long requested) {
      int current = remaining;
      long result;
      // For example, after mark(10) a request for 64 bytes is cut to 10; once those are read the
      // remaining count is 0 and further calls get -1.
      if (current == 0) {
         result = -1L;
      } else if (current != Integer.MIN_VALUE) {
         result = requested;
         if (requested > (long)current) {
            return (long)current;
         }
      } else {
         result = requested;
      }

      return result;
   }

   public final synchronized void mark(int readLimit) {
      super.mark(readLimit);
      remaining = readLimit;
   }

   public final int read() throws IOException {
      byte endOfStream = -1;
      if (clampToRemaining(1L) == -1L) {
         return endOfStream;
      } else {
         int value = super.read();
         consumeRemaining(1L);
         return value;
      }
   }

   public final int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
      int allowed = (int)clampToRemaining((long)length);
      if (allowed == -1) {
         return -1;
      } else {
         int count = super.read(buffer, offset, allowed);
         consumeRemaining((long)count);
         return count;
      }
   }

   public final synchronized void reset() throws IOException {
      super.reset();
      // Removing the cap here means bytes re-read after reset are unlimited until the next mark.
      remaining = Integer.MIN_VALUE;
   }

   public final long skip(long byteCount) throws IOException {
      byteCount = clampToRemaining(byteCount);
      if (byteCount == -1L) {
         // An exhausted budget makes skip report 0 bytes, not -1.
         return 0L;
      } else {
         byteCount = super.skip(byteCount);
         consumeRemaining(byteCount);
         return byteCount;
      }
   }
}
