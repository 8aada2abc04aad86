/*
 * Supplies a new empty ArrayList each time a FactoryPools pool needs one.
 */
package app.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ArrayListFactory
      implements FactoryPools.Factory<ArrayList> {

   @NonNull
   @Override
   public final ArrayList create() {
      return new ArrayList<>();
   }
}
