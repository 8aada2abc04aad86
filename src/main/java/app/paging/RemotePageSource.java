/*
 * Supplies the Paging library with media items for one category, fetched from a remote API one
 * numbered page at a time. Each load method takes the service from ApiConfig and requests
 * getItemsPage with the category, the API key read from the settings at that moment, and a page
 * number. It then enqueues the call with a nested callback. The callback turns the response into
 * items plus the keys of the neighbouring pages. Loading starts at page 1 with page 2 as the next
 * key, and each later page offers the requested key plus or minus one.
 */
package app.paging;

import java.util.Collections;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import api.ApiConfig;
import network2.ApiService;
import model.MediaItem2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.response.PageResponse;

public final class RemotePageSource extends PageKeyedDataSource<Integer, MediaItem2> {

  /**
   * Passed with every request, and it stays fixed for the life of this source.
   */
  public final String category;

  public final SettingsManager settingsManager;

  /**
   * The API key is not copied here but read from settingsManager on each load, so a changed
   * setting applies to the next request.
   */
  public RemotePageSource(String category, SettingsManager settingsManager){
    this.settingsManager = settingsManager;
    this.category = category;
  }

  @Override
  public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params,
                          @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, MediaItem2> callback) {

    // The cast to ApiService throws if getService returns another type.
    ApiService PageApiService = (ApiService) ApiConfig.getService();

    // Page 1 is always requested first, whatever the requested load size is.
    PageApiService.getItemsPage(category, settingsManager.getSettings().apiKey, 1)
      .enqueue(new InitialLoadCallback(callback));


  }

  @Override
  public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params,
                        @NonNull PageKeyedDataSource.LoadCallback<Integer, MediaItem2> callback) {

    ApiService PageApiService = (ApiService) ApiConfig.getService();

    // The key is the next key from the earlier result, so the first call here asks for page 2.
    PageApiService.getItemsPage(category, settingsManager.getSettings().apiKey, params.key)
      .enqueue(new AfterLoadCallback(callback, params));


  }

  @Override
  public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params,
                         @NonNull PageKeyedDataSource.LoadCallback<Integer, MediaItem2> callback) {

    ApiService PageApiService = (ApiService) ApiConfig.getService();

    PageApiService.getItemsPage(category, settingsManager.getSettings().apiKey, params.key)
      .enqueue(new BeforeLoadCallback(callback, params));


  }

  public static final class InitialLoadCallback implements Callback<PageResponse> {
    /**
     * The library callback for the first load, which takes items, previous key and next key.
     */
    public final LoadInitialCallback callback;

    public InitialLoadCallback(LoadInitialCallback callback){
      this.callback = callback;
    }

    /**
     * Errors complete the load with no items and no neighbouring pages.
     */
    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {
      callback.onResult(Collections.emptyList(), null, null);
    }

    @Override
    public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
      // Unsuccessful HTTP responses complete the load in the same way.
      if (response.isSuccessful()) {

        // Previous key null keeps the library from calling loadBefore, and next key 2 leads to
        // loadAfter asking for page 2.
        callback.onResult(response.body().getItems(), null, 2);
      } else {
        callback.onResult(Collections.emptyList(), null, null);
      }
    }

  }

  public static final class AfterLoadCallback implements Callback<PageResponse> {
    public final LoadCallback callback;
    /**
     * Held so that onResponse can compute the following key from params.key.
     */
    public final LoadParams params;

    public AfterLoadCallback(LoadCallback callback, LoadParams params){
      this.callback = callback;
      this.params = params;
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {
      // Ends appending, because the null next key tells the library there is no later page.
      callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
      if (response.isSuccessful()) {

        // Next key is the requested page plus one, so a request for page 3 offers page 4 next. No
        // end-of-list check is made here, so paging stops only on an error or when the library stops
        // asking.
        callback.onResult(response.body().getItems(), (Integer) params.key + 1);
      } else {
        // An HTTP error is treated like a failed call, with no items and no next key.
        callback.onResult(Collections.emptyList(), null);
      }
    }

  }

  public static final class BeforeLoadCallback implements Callback<PageResponse> {
    public final LoadParams params;
    public final LoadCallback callback;

    public BeforeLoadCallback(LoadCallback callback, LoadParams params){
      this.params = params;
      this.callback = callback;
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {

    }

    @Override
    public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
      if (response.isSuccessful()) {

        // Page 1 has no previous page
        Integer key = (Integer) params.key > 1 ? (Integer) params.key - 1 : null;
        // For a request with key 3 the reported previous key is 2, and key 1 gives null, which
        // ends prepending.
        callback.onResult(response.body().getItems(),key);
      }
    }

  }
}
