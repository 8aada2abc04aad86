/*
 * Loads pages of media for the paged lists. page() picks the API call from the filter and passes
 * the apiKey from settings. Each load method enqueues that call with a RemotePageSource callback,
 * which delivers the result to paging. The initial load always asks for page 1; later loads ask
 * for the key that paging gives them.
 */
package app.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import api.ApiConfig;
import network2.ApiService;
import model.MediaItem2;
import retrofit2.Call;
import app.response.PageResponse;

/**
 * Page-keyed source over the media of one genre, keyed by the 1-based page number. An empty filter
 * takes every type (getItemsPage); otherwise the filter is the type asked of getMediaLibraryByGenre.
 */
public final class SettingsPagingSource extends PageKeyedDataSource<Integer, MediaItem2> {

  public final SettingsManager settingsManager;

  public final String query;

  public final String filter;

  public SettingsPagingSource(SettingsManager settingsManager, String query, String filter) {
    this.settingsManager = settingsManager;
    this.query = query;
    this.filter = filter;
  }

  private Call<PageResponse> page(int page) {
    ApiService service = (ApiService) ApiConfig.getService();
    String code = settingsManager.getSettings().apiKey;
    // filter must be non-null. For page 3, an empty filter fetches getItemsPage(query, key, 3),
    // while "serie" fetches getMediaLibraryByGenre(query, "serie", key, 3).
    if (filter.isEmpty()) {
      return service.getItemsPage(query, code, page);
    }
    return service.getMediaLibraryByGenre(query, filter, code, page);
  }

  @Override
  public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                          @NonNull LoadInitialCallback<Integer, MediaItem2> callback) {
    page(1).enqueue(new RemotePageSource.InitialLoadCallback(callback));
  }

  @Override
  public void loadAfter(@NonNull LoadParams<Integer> params,
                        @NonNull LoadCallback<Integer, MediaItem2> callback) {
    page(params.key).enqueue(new RemotePageSource.AfterLoadCallback(callback, params));
  }

  @Override
  public void loadBefore(@NonNull LoadParams<Integer> params,
                         @NonNull LoadCallback<Integer, MediaItem2> callback) {
    page(params.key).enqueue(new RemotePageSource.BeforeLoadCallback(callback, params));
  }
}
