/*
 * Handles the response to a request for the page after a given key. On success it passes that
 * page's results and the following page key to the paging callback. If the response is
 * unsuccessful or the call fails, it passes an empty page with no next key.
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

public final class AfterPageCallback
      implements Callback<PageResponse> {

   // ** final **

   public final PageKeyedDataSource.LoadCallback  callback;
   /**
    * Raw-typed, so key is an Object and must be an Integer for the cast in onResponse to succeed.
    */
   public final PageKeyedDataSource.LoadParams    params;

   public AfterPageCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
      this.callback = callback;
      this.params = params;
   }

   // ** interface OVERRIDE **

   @Override
   @SuppressWarnings("unchecked")
   public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
      // A non-successful response delivers an empty page.
      if (response.isSuccessful()) {
         List<? extends Object> results = response
               .body()
               .getResults();

         // For example, key 2 gives next key 3.
         Integer nextPageKey = (Integer) params.key + 1;

         callback.onResult((List<MediaItem2>) results, nextPageKey);
      } else {
         callback.onResult(Collections.emptyList(), null);
      }
   }

   @Override
   public final void onFailure(Call<PageResponse> call, Throwable t) {
      // Failures deliver an empty page.
      callback.onResult(Collections.emptyList(), null);
   }
}
