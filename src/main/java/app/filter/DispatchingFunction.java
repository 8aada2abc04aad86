/*
 * A single Function1 that runs one of two behaviours, chosen by the type code given at
 * construction; the owner and the input are cast to the types that branch expects.
 */
package app.filter;

import androidx.paging.LivePagedListBuilder;

import kotlin.jvm.functions.Function1;

import com.paypal.pyplcheckout.data.repositories.auth.AuthenticationSuccess;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import app.paging.sources.SearchDataSourceFactory;

public final class DispatchingFunction implements Function1 {
   public final Object owner;
   public final int type;

   public DispatchingFunction(Object owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch (type) {
         case 0: {
            // Type 0 treats the input as a search query. It builds a paged search source from the
            // adapter's paging config and the settings manager reached through its click listener,
            // then returns the resulting LiveData of paged lists.
            CategoryAdapter adapter = (CategoryAdapter) owner;
            String query = (String) value;
            SearchDataSourceFactory factory = new SearchDataSourceFactory(
                query, adapter.clickListener.settingsManager);
            return new LivePagedListBuilder<>(factory, adapter.pagingConfig)
                .build();
         }
         // Any type code other than 0 passes the owner and the value to a static method of the
         // owner's view-model class. An owner of another type throws ClassCastException.
         default: {
            return MainPaysheetViewModel.x((MainPaysheetViewModel) owner, (AuthenticationSuccess) value);
         }
      }
   }
}
