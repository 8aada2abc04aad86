/*
 * Fetches movie pages by page number, reading the display language from settings on every request,
 * so only pages loaded after a settings change use the new language. Each load enqueues an
 * asynchronous call, and its callback object computes the adjacent page keys and passes the
 * results to the paging library.
 */
package app.paging3;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import network2.ApiService;
import com.jalvobex.ui.manager.SettingsManager;
import model.MediaItem2;

/**
 * Pages the results of {@link ApiService#getMovies}, starting at page 1.
 */
public final class ApiPageDataSource
      extends PageKeyedDataSource<Integer, MediaItem2> {

   // ** final **

   public final ApiService      api;
   public final SettingsManager settings;

   public ApiPageDataSource(ApiService api, SettingsManager settings) {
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
      // Page 1 is the start; InitialPageCallback then reports 2 as the next key and no previous
      // key.
      Integer page = 1;

      api
            .getMovies(language, page)
            .enqueue(new InitialPageCallback(callback));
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

      // The key is the page to fetch; BeforePageCallback works out the one before it.
      api
            .getMovies(language, params.key)
            .enqueue(new BeforePageCallback(callback, params));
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

      // AfterPageCallback turns this key into key + 1 for the next request.
      api
            .getMovies(language, params.key)
            .enqueue(new AfterPageCallback(callback, params));
   }
}
