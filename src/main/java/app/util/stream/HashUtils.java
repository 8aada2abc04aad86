/*
 * Static helpers shared by the stream code: a dimension check, a main-thread assertion, 31-based
 * hash combining, bitmap byte size, a lazily created main-thread Handler, null-safe equality, and
 * copying a set to a list without nulls.
 */
package app.util.stream;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class HashUtils {
   public static final char[] hexDigits = "0123456789abcdef".toCharArray();
   public static final char[] hexBuffer = new char[64];
   @Nullable
   public static volatile Handler mainHandler;

   // Integer.MIN_VALUE also counts as a valid value here.
   public static boolean areBothPositive(int width, int height) {
      // For example, (100, Integer.MIN_VALUE) gives true, while (0, 10) or (-5, 10) gives false.
      boolean widthValid = width > 0 || width == Integer.MIN_VALUE;
      boolean heightValid = height > 0 || height == Integer.MIN_VALUE;
      return widthValid && heightValid;
   }

   public static void assertMainThread() {
      boolean onMainThread;
      // The current thread's looper is compared with the main looper; a thread with no looper
      // gives null and so fails.
      if (Looper.myLooper() == Looper.getMainLooper()) {
         onMainThread = true;
      } else {
         onMainThread = false;
      }

      if (!onMainThread) {
         throw new IllegalArgumentException("You must call this method on the main thread");
      }
   }

   public static int combineBooleanHash(int hash, boolean value) {
      byte valueHash;
      if (value) {
         valueHash = 1;
      } else {
         valueHash = 0;
      }

      // For example, combineBooleanHash(17, true) is 17 * 31 + 1 = 528; large values wrap on int
      // overflow.
      return hash * 31 + valueHash;
   }

   public static int combineHash(int hash, @Nullable Object value) {
      int valueHash;
      // A null value adds 0, the same as false does in combineBooleanHash.
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      return hash * 31 + valueHash;
   }

   @TargetApi(19)
   public static int getBitmapByteSize(@NonNull Bitmap bitmap) {
      if (bitmap.isRecycled()) {
         StringBuilder message = new StringBuilder();
         message.append("Cannot obtain size for recycled Bitmap: ");
         message.append(bitmap);
         message.append("[");
         message.append(bitmap.getWidth());
         message.append("x");
         message.append(bitmap.getHeight());
         message.append("] ");
         message.append(bitmap.getConfig());
         throw new IllegalStateException(message.toString());
      } else {
         int size;
         try {
            // If this throws NullPointerException, the size is instead the height times the bytes
            // per row.
            size = bitmap.getAllocationByteCount();
         } catch (NullPointerException e) {
            size = bitmap.getHeight() * bitmap.getRowBytes();
         }

         return size;
      }
   }

   public static Handler getMainHandler() {
      // Checked again inside the lock so that two threads racing here create only one Handler;
      // volatile makes the published handler visible to other threads.
      if (mainHandler == null) {
         synchronized (HashUtils.class) {
            if (mainHandler == null) {
               mainHandler = new Handler(Looper.getMainLooper());
            }
         }
      }

      return mainHandler;
   }

   public static boolean objectsEqual(@Nullable Object first, @Nullable Object second) {
      boolean equal;
      // Two nulls are equal; otherwise the result is first.equals(second).
      if (first == null) {
         equal = second == null;
         return equal;
      }

      equal = first.equals(second);

      return equal;
   }

   @NonNull
   public static ArrayList toNonNullList(@NonNull Set set) {
      // Null elements are skipped, so the list can be shorter than its initial capacity; order
      // follows the set's iterator.
      ArrayList list = new ArrayList(set.size());
      Iterator iterator = set.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if (item != null) {
            list.add(item);
         }
      }

      return list;
   }
}
