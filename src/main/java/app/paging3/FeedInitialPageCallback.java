/*
 * Completes the first feed load. On success it hands page 1's results to the paging library with
 * no previous key and 2 as the next key; otherwise it hands over an empty list with no keys in
 * either direction.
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

public final class FeedInitialPageCallback
      implements Callback<PageResponse> {
   // ** final **

   public final PageKeyedDataSource.LoadInitialCallback callback;

   public FeedInitialPageCallback(PageKeyedDataSource.LoadInitialCallback callback) {
      this.callback = callback;
   }

   // ** interface OVERRIDE **

   @Override
   @SuppressWarnings("unchecked")
   public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
      // Unsuccessful responses deliver an empty page.
      if (response.isSuccessful()) {
         // Fixed at 2 because ApiFeedPageDataSource makes its initial request for page 1.
         Integer nextPagekey = 2;
         List<MediaItem2> mediaItem2s = (List<MediaItem2>) response
               .body()
               .getResults();

         callback.onResult(mediaItem2s, null, nextPagekey);
      } else {
         // Null keys on both sides leave the list empty with nothing further to load.
         callback.onResult(Collections.emptyList(), null, null);
      }
   }

   @Override
   public final void onFailure(Call<PageResponse> call, Throwable t) {
      // Failures deliver an empty page.
      callback.onResult(Collections.emptyList(), null, null);
   }
}
