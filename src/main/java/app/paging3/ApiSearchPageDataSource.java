/*
 * Pages the search endpoint by integer page number. The initial load asks for page 1, and before
 * and after loads ask for the key the paging library passes in. The language setting is read at
 * each request, and the Search callback classes derive the adjacent keys and deliver the results.
 */
package app.paging3;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import network2.ApiService;
import com.jalvobex.ui.manager.SettingsManager;
import model.MediaItem2;

public final class ApiSearchPageDataSource
      extends PageKeyedDataSource<Integer, MediaItem2> {

   // ** final **

   public final ApiService      api;
   public final SettingsManager settings;

   public ApiSearchPageDataSource(ApiService api, SettingsManager settings) {
      this.api = api;
      this.settings = settings;
   }

   // ** OVERRIDE METHODS **

   /**
    * {@inheritDoc}
    */
   @Override
   public final void loadInitial(
         @NonNull LoadInitialParams<Integer> params,
         @NonNull final LoadInitialCallback<Integer, MediaItem2> callback
   ) {

      String language = settings.getSettings().language;

      // Page 1 opens the list; SearchInitialPageCallback gives no previous key and 2 as the next.
      api
            .searchMovies(language, 1)
            .enqueue(new SearchInitialPageCallback(callback));
   }

   /**
    * Loads the page before {@code params.key}.
    */
   @Override
   public final void loadBefore(
         @NonNull LoadParams<Integer> params,
         @NonNull LoadCallback<Integer, MediaItem2> callback
   ) {
      String language = settings.getSettings().language;

      // For key 2, SearchBeforePageCallback reports 1 as the previous key; for key 1 it reports
      // none.
      api
            .searchMovies(language, params.key)
            .enqueue(new SearchBeforePageCallback(callback, params));
   }

   /**
    * Loads the page after {@code params.key}.
    */
   @Override
   public final void loadAfter(
         @NonNull LoadParams<Integer> params,
         @NonNull LoadCallback<Integer, MediaItem2> callback
   ) {
      String language = settings.getSettings().language;

      // SearchAfterPageCallback adds one to this key for the next request.
      api
            .searchMovies(language, params.key)
            .enqueue(new SearchAfterPageCallback(callback, params));
   }
}
