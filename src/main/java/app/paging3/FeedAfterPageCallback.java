/*
 * Turns the response for a feed page requested after a key into a paging result. On success that
 * is the page's results plus the following page key; on failure it is an empty page with no next
 * key.
 */
package app.paging3;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import app.response.PageResponse;
import java.util.Collections;
import java.util.List;
import model.MediaItem2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeedAfterPageCallback
      implements Callback<PageResponse> {

   // ** final **

   public final PageKeyedDataSource.LoadCallback  callback;
   /**
    * Raw-typed, so key is an Object; it must be an Integer for the arithmetic in onResponse.
    */
   public final PageKeyedDataSource.LoadParams    params;

   public FeedAfterPageCallback(PageKeyedDataSource.LoadCallback callback, PageKeyedDataSource.LoadParams params) {
      this.callback = callback;
      this.params = params;
   }

   // ** interface OVERRIDE **

   @SuppressWarnings("unchecked")
   @Override
   public final void onResponse(
         Call<PageResponse> call,
         Response<PageResponse> response
   ) {
      // A non-successful response delivers an empty page with no next key, so no further page
      // is requested.
      if (response.isSuccessful()) {
         List<? extends Object> results = response
               .body()
               .getResults();

         // For key 4 the next key is 5, which loadAfter will request next.
         Integer nextPageKey = (Integer) params.key + 1;

         callback.onResult((List<MediaItem2>) results, nextPageKey);
      } else {
         callback.onResult(Collections.emptyList(), null);
      }
   }

   // Failures deliver an empty page.
   @Override
   public final void onFailure(@NonNull Call<PageResponse> call, @NonNull Throwable t) {
      // A null next key also ends loading in this direction.
      callback.onResult(Collections.emptyList(), null);
   }
}
