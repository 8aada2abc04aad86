/*
 * Pages the feed endpoint by integer page number. The first load requests page 1, and later loads
 * request the key handed to them, with callback classes computing the neighbouring keys. The
 * display language is read from settings on every request, so a change in settings reaches only
 * pages loaded afterwards.
 */
package app.paging3;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import network2.ApiService;
import com.jalvobex.ui.manager.SettingsManager;
import model.MediaItem2;

public final class ApiFeedPageDataSource
      extends PageKeyedDataSource<Integer, MediaItem2> {

   // ** final **

   public final SettingsManager       settings;
   public final ApiService            api;

   public ApiFeedPageDataSource(
         ApiService api,
         SettingsManager settings
   ) {
      this.api = api;
      this.settings = settings;
   }

   // ** OVERRIDE METHODS **

   /**
    * {@inheritDoc}
    */
   @Override
   public final void loadInitial(
         @NonNull LoadInitialParams<Integer> loadInitialParams,
         @NonNull final LoadInitialCallback<Integer, MediaItem2> loadInitialCallback
   ) {

      String language = settings.getSettings().language;
      // The first page is 1; FeedInitialPageCallback reports no previous key and 2 as the next
      // key.
      Integer key = 1;

      api.getFeed(language, key)
         .enqueue(new FeedInitialPageCallback(loadInitialCallback));
   }

   /**
    * Loads the page before {@code loadBeforeParams.key}.
    */
   @Override
   public final void loadBefore(
         @NonNull LoadParams<Integer> loadBeforeParams,
         @NonNull LoadCallback<Integer, MediaItem2> loadBeforeCallback
   ) {
      String language = settings.getSettings().language;

      // Requests page key itself; the previous-key arithmetic happens in FeedBeforePageCallback.
      api
         .getFeed(language, loadBeforeParams.key)
         .enqueue(new FeedBeforePageCallback(loadBeforeCallback, loadBeforeParams));
   }

   /**
    * Loads the page after {@code loadAfterParams.key}.
    */
   @Override
   public final void loadAfter(
         @NonNull LoadParams<Integer> loadAfterParams,
         @NonNull LoadCallback<Integer, MediaItem2> loadAfterCallback
   ) {
      String language = settings.getSettings().language;
      // Requests page key itself; FeedAfterPageCallback derives key + 1 as the next key.
      api
         .getFeed(language, loadAfterParams.key)
         .enqueue(new FeedAfterPageCallback(loadAfterCallback, loadAfterParams));
   }
}
