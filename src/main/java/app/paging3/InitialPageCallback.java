/*
 * Finishes the first movie page load by passing its results with no previous key and next key 2.
 * When the response is unsuccessful or the call fails, it passes an empty list with null keys.
 */
package app.paging3;

import androidx.paging.PageKeyedDataSource;

import app.response.PageResponse;
import java.util.Collections;
import java.util.List;
import model.MediaItem2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InitialPageCallback
      implements Callback<PageResponse> {
   // ** final **

   public final PageKeyedDataSource.LoadInitialCallback callback;

   public InitialPageCallback(PageKeyedDataSource.LoadInitialCallback callback) {
      this.callback = callback;
   }

   // ** interface OVERRIDE **

   @Override
   @SuppressWarnings("unchecked")
   public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
      // Unsuccessful responses deliver an empty page.
      if (response.isSuccessful()) {
         List<? extends Object> results = response
               .body()
               .getResults();

         // ApiPageDataSource asks for page 1 first, so the page after it is 2.
         Integer nextPagekey = 2;

         callback.onResult((List<MediaItem2>) results, null, nextPagekey);
      } else {
         // Without keys the paging library requests no further pages for this source.
         callback.onResult(Collections.emptyList(), null, null);
      }
   }

   @Override
   public final void onFailure(Call<PageResponse> call, Throwable t) {
      // Failures deliver an empty page.
      callback.onResult(Collections.emptyList(), null, null);
   }
}
