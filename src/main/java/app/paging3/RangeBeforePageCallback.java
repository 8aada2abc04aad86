/*
 * Passes a range page loaded before a key to the paging callback with the key of the page ahead of
 * it, using null once page 1 is reached.
 */
package app.paging3;

import androidx.paging.PageKeyedDataSource;

import app.response.PageResponse;
import java.util.List;
import model.MediaItem2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RangeBeforePageCallback
      implements Callback<PageResponse> {

   // ** final **

   public final PageKeyedDataSource.LoadParams    params;
   /**
    * Raw-typed, so the results list and the Integer cast on key go unchecked.
    */
   public final PageKeyedDataSource.LoadCallback  callback;

   public RangeBeforePageCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
      this.params = params;
      this.callback = callback;
   }

   // ** interface OVERRIDE **

   @Override
   @SuppressWarnings("unchecked")
   public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
      if (response.isSuccessful()) {
         // No previous page before the first one.
         Integer previousPageKey = (Integer) params.key > 1 ? (Integer) params.key - 1
               : null;

         List<MediaItem2> data = response
               .body()
               .getResults();

         // Key 3 gives previous key 2 here, and key 1 gives null, so no earlier page is loaded.
         callback.onResult(data, previousPageKey);
      }
   }

   @Override
   public final void onFailure(Call<PageResponse> call, Throwable t) {
      // Failures are ignored.
   }
}
