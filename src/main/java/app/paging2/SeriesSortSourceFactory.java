package app.paging2;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import network2.ApiService;

import model.MediaItem2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.response.PageResponse;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Creates sources of the series in one of the orders the series genres screen sorts by (latest
 * added, by rating, by year), keyed by page number starting at 1, in the language from settings.
 */
public final class SeriesSortSourceFactory
    extends DataSource.Factory {

  /** One page of the series in the order, as the API serves it. */
  public interface SortedPage {
    Call<PageResponse> get(ApiService api, String code, int page);
  }

  public final ApiService api;
  public final SettingsManager settingsManager;
  public final SortedPage sortedPage;

  public SeriesSortSourceFactory(ApiService api, SettingsManager settingsManager, SortedPage sortedPage) {
    this.api = api;
    this.settingsManager = settingsManager;
    this.sortedPage = sortedPage;
  }

  @Override
  public DataSource create() {
    return new PageKeyedDataSource<Integer, MediaItem2>() {
      @Override
      public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MediaItem2> callback) {
        load(1, items -> callback.onResult(items, null, 2), () -> callback.onResult(Collections.emptyList(), null, null));
      }

      @Override
      public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        load(params.key, items -> callback.onResult(items, params.key + 1), () -> callback.onResult(Collections.emptyList(), null));
      }

      @Override
      public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        load(params.key, items -> callback.onResult(items, params.key > 1 ? params.key - 1 : null), () -> callback.onResult(Collections.emptyList(), null));
      }
    };
  }

  /** A failed or unsuccessful page runs empty, which ends the list with an empty page. */
  private void load(int page, Consumer<List<MediaItem2>> result, Runnable empty) {
    sortedPage.get(api, settingsManager.getSettings().language, page).enqueue(new Callback<PageResponse>() {
      @Override
      public void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
        if (response.isSuccessful()) {
          result.accept(response.body().getResults());
        } else {
          empty.run();
        }
      }

      @Override
      public void onFailure(Call<PageResponse> call, Throwable throwable) {
        empty.run();
      }
    });
  }
}
