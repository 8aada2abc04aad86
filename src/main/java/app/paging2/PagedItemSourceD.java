/*
 * Feeds the paging library with MediaItem2 pages from ApiService.getSeries, keyed by Integer page
 * numbers. The first load fetches page 1 and names 2 as the next key. Later loads unbox their key
 * into the int page argument, and the nested callbacks derive the neighbouring key when Retrofit
 * replies. Each request takes the current language from SettingsManager, so pages loaded after a
 * settings change use it.
 */
package app.paging2;

import androidx.annotation.NonNull;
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

public final class PagedItemSourceD
    extends PageKeyedDataSource<Integer, MediaItem2> {
  public final ApiService api;
  public final SettingsManager settingsManager;

  public PagedItemSourceD(ApiService paramApiService, SettingsManager paramSettingsManager) {
    this.api = paramApiService;
    this.settingsManager = paramSettingsManager;
  }

  @Override
  public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> paramLoadParams, @NonNull PageKeyedDataSource.LoadCallback<Integer, MediaItem2> paramLoadCallback) {
    // getSeries takes an int, so the key is unboxed. It is non-null here, because the library
    // stops appending after a page reports a null next key.
    this.api.getSeries(this.settingsManager.getSettings().language, ((Integer) paramLoadParams.key).intValue()).enqueue(new AfterLoad(paramLoadCallback, paramLoadParams));
  }

  @Override
  public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> paramLoadParams, @NonNull PageKeyedDataSource.LoadCallback<Integer, MediaItem2> paramLoadCallback) {
    this.api.getSeries(this.settingsManager.getSettings().language, ((Integer) paramLoadParams.key).intValue()).enqueue(new BeforeLoad(paramLoadCallback, paramLoadParams));
  }

  @Override
  public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> paramLoadInitialParams, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, MediaItem2> paramLoadInitialCallback) {
    // The requested load size is not passed on, and page 1 is always fetched first.
    this.api.getSeries(this.settingsManager.getSettings().language, 1).enqueue(new InitialLoad(paramLoadInitialCallback));
  }

  private static final class AfterLoad
      implements Callback<PageResponse> {
    private final PageKeyedDataSource.LoadCallback callback;
    private final PageKeyedDataSource.LoadParams<Integer> params;

    AfterLoad(PageKeyedDataSource.LoadCallback paramLoadCallback, PageKeyedDataSource.LoadParams paramLoadParams) {
      this.callback = paramLoadCallback;
      this.params = paramLoadParams;
    }

    /**
     * A failure completes the callback with an empty page and no next key.
     */
    public void onFailure(Call<PageResponse> paramCall, Throwable paramThrowable) {
      // Returning null as the next key tells the library that the end has been reached, so one
      // failed append ends forward paging for this source.
      this.callback.onResult(Collections.emptyList(), null);
    }

    public void onResponse(Call<PageResponse> paramCall, Response<PageResponse> paramResponse) {
      // Unsuccessful responses also complete the callback with an empty page.
      if (paramResponse.isSuccessful()) {
        List<MediaItem2> localList = paramResponse.body().getResults();
        // a_2.e is applied to the current key and 1, and its result is the key the library hands
        // to the next loadAfter call.
        Integer localInteger = android.support.v4.media.a_2.e((Integer) this.params.key, 1);
        this.callback.onResult(localList, localInteger);
      } else {
        this.callback.onResult(Collections.emptyList(), null);
      }
    }
  }

  private static final class BeforeLoad
      implements Callback<PageResponse> {
    private final PageKeyedDataSource.LoadCallback callback;
    private final PageKeyedDataSource.LoadParams<Integer> params;

    BeforeLoad(PageKeyedDataSource.LoadCallback paramLoadCallback, PageKeyedDataSource.LoadParams paramLoadParams) {
      this.params = paramLoadParams;
      this.callback = paramLoadCallback;
    }

    public void onFailure(Call<PageResponse> paramCall, Throwable paramThrowable) {
    }

    public void onResponse(Call<PageResponse> paramCall, Response<PageResponse> paramResponse) {
      // Only a successful response completes the callback. Key 1 gives a null previous key and
      // prepending ends; key 5 gives a_2.v(5, 1).
      if (paramResponse.isSuccessful()) {
        // The first page has no previous key.
        Integer localInteger = ((Integer) this.params.key).intValue() > 1
            ? android.support.v4.media.a_2.v((Integer) this.params.key, 1) : null;
        List<MediaItem2> localList = paramResponse.body().getResults();
        this.callback.onResult(localList, localInteger);
      }
    }
  }

  private static final class InitialLoad
      implements Callback<PageResponse> {
    private final PageKeyedDataSource.LoadInitialCallback callback;

    InitialLoad(PageKeyedDataSource.LoadInitialCallback paramLoadInitialCallback) {
      this.callback = paramLoadInitialCallback;
    }

    public void onFailure(Call<PageResponse> paramCall, Throwable paramThrowable) {
      // Both keys are null, so the empty list gets no further loads in either direction.
      this.callback.onResult(Collections.emptyList(), null, null);
    }

    public void onResponse(Call<PageResponse> paramCall, Response<PageResponse> paramResponse) {
      if (paramResponse.isSuccessful()) {
        // Page 1 has a null previous key and a next key of 2, so nothing is prepended and
        // appending resumes at page 2.
        this.callback.onResult(paramResponse.body().getResults(), null, Integer.valueOf(2));
      } else {
        this.callback.onResult(Collections.emptyList(), null, null);
      }
    }
  }
}
