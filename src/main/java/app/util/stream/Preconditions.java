package app.util.stream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preconditions {
   public static void checkArgument(boolean condition, @NonNull String message) {
      if (!condition) {
         throw new IllegalArgumentException(message);
      }
   }

   /**
    * Throws NullPointerException on null and returns nothing, so callers keep using their own
    * reference.
    */
   @NonNull
   public static void checkNotNull(@Nullable Object argument) {
      if (argument == null) {
         throw new NullPointerException("Argument must not be null");
      }
   }
}
