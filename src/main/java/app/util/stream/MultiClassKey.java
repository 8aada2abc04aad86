/*
 * Composite key of two required classes and an optional third, for use in hash-based lookups.
 * equals and hashCode agree: keys match only when both are exactly MultiClassKey and first and
 * second are equal, with third compared null-safely. The hash is (first * 31 + second) * 31 +
 * third, counting a null third as 0.
 */
package app.util.stream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MultiClassKey {
   public Class<?> first;
   public Class<?> second;
   public Class<?> third;
   /**
    * Leaves all fields null; first and second must be set before equals or hashCode, which call
    * methods on them.
    */
   public MultiClassKey() {
   }

   public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null) {
         Class otherClass = o.getClass();
         Class keyClass = MultiClassKey.class;
         if (keyClass == otherClass) {
            MultiClassKey other = (MultiClassKey)o;
            if (this.first.equals(other.first) && this.second.equals(other.second) && HashUtils.objectsEqual(this.third, other.third)) {
               return true;
            }

            return false;
         }
      }

      return false;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MultiClassKey{first=");
      builder.append(this.first);
      builder.append(", second=");
      builder.append(this.second);
      builder.append('}');
      return builder.toString();
   }

   public final int hashCode() {
      int firstHash = this.first.hashCode();
      int secondHash = this.second.hashCode();
      Class thirdClass = this.third;
      int thirdHash;
      if (thirdClass != null) {
         thirdHash = thirdClass.hashCode();
      } else {
         thirdHash = 0;
      }

      firstHash = (firstHash * 31 + secondHash) * 31 + thirdHash;
      return firstHash;
   }
}
