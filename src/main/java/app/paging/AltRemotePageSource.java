/*
 * Fetches media items for one category from a remote API page by page and hands them to the Paging
 * library as pages keyed by page number. Each load method asks ApiConfig for the service, calls
 * getAltItemsPage with the category, the API key read from the settings at request time and a page
 * number, then enqueues the call. The nested callback then reports the items and the neighbouring
 * keys back to the library. The first load asks for page 1 and offers page 2 next, and later keys
 * are the requested key plus or minus one.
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

public final class AltRemotePageSource extends PageKeyedDataSource<Integer, MediaItem2> {

  /**
   * Sent unchanged with every page request, so one source instance serves a single category.
   */
  public final String category;

  public final SettingsManager settingsManager;

  public AltRemotePageSource(String category, SettingsManager settingsManager){
    this.settingsManager = settingsManager;
    this.category = category;
  }

  @Override
  public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params,
                          @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, MediaItem2> callback) {

    // The service is looked up on every load and cast to ApiService, so getService has to return
    // that type or the cast throws.
    ApiService PageApiService = (ApiService) ApiConfig.getService();

    // The initial page number is fixed at 1, and the sizes or keys in params are not used.
    PageApiService.getAltItemsPage(category, settingsManager.getSettings().apiKey, 1)
      .enqueue(new AltInitialLoadCallback(callback));


  }

  @Override
  public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params,
                        @NonNull PageKeyedDataSource.LoadCallback<Integer, MediaItem2> callback) {

    ApiService PageApiService = (ApiService) ApiConfig.getService();

    // params.key is the next key reported by the previous load, for example 2 after the initial
    // load.
    PageApiService.getAltItemsPage(category, settingsManager.getSettings().apiKey, params.key)
      .enqueue(new AltAfterLoadCallback(callback, params));


  }

  @Override
  public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params,
                         @NonNull PageKeyedDataSource.LoadCallback<Integer, MediaItem2> callback) {

    ApiService PageApiService = (ApiService) ApiConfig.getService();

    PageApiService.getAltItemsPage(category, settingsManager.getSettings().apiKey, params.key)
      .enqueue(new AltBeforeLoadCallback(callback, params));


  }

  public static final class AltInitialLoadCallback implements Callback<PageResponse> {
    /**
     * The library callback that receives this call's result, held until Retrofit reports back.
     */
    public final LoadInitialCallback callback;

    public AltInitialLoadCallback(LoadInitialCallback callback){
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
      // Non-2xx responses complete the load in the same way.
      if (response.isSuccessful()) {

        // A null previous key means the library does not call loadBefore for this list, and next
        // key 2 lets loadAfter fetch the second page.
        callback.onResult(response.body().getItems(), null, 2);
      } else {
        callback.onResult(Collections.emptyList(), null, null);
      }
    }

  }

  public static final class AltAfterLoadCallback implements Callback<PageResponse> {
    public final LoadCallback callback;
    /**
     * Kept so that onResponse can work out the next key from the page that was requested.
     */
    public final LoadParams params;

    public AltAfterLoadCallback(LoadCallback callback, LoadParams params){
      this.callback = callback;
      this.params = params;
    }

    @Override
    public final void onFailure(Call<PageResponse> call, Throwable t) {
      // No items and a null next key, which stops further appends from this source.
      callback.onResult(Collections.emptyList(), null);
    }

    @Override
    public final void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
      if (response.isSuccessful()) {

        // A request for page 5 offers page 6 next, and no check for the last page is made.
        callback.onResult(response.body().getItems(), (Integer) params.key + 1);
      } else {
        callback.onResult(Collections.emptyList(), null);
      }
    }

  }

  public static final class AltBeforeLoadCallback implements Callback<PageResponse> {
    public final LoadParams params;
    public final LoadCallback callback;

    public AltBeforeLoadCallback(LoadCallback callback, LoadParams params){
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
        // A request with key 4 reports 3 as the page before, and one with key 1 reports null.
        callback.onResult(response.body().getItems(),key);
      }
    }

  }
}
