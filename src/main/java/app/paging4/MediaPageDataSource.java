/*
 * Page-keyed paging source that loads media items for one category from the remote API, one page
 * per Retrofit call. A category longer than two characters is queried with getMediaByLanguageName,
 * and a shorter one with getLanguageMediaShow, using the API key from the current settings. Page
 * keys are 1-based page numbers: the first load asks for page 1 and links page 2 as next, and
 * later loads step the key by one. The most recently enqueued call is kept in currentCall.
 */
package app.paging4;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem;

import api.ApiConfig;
import network2.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.response.PageResponse;

import java.util.Collections;
import java.util.List;

public final class MediaPageDataSource extends PageKeyedDataSource<Integer, MediaItem> {
    public final SettingsManager settingsManager;
    public final String category;
    /**
     * Replaced by each load, so it holds only the latest enqueued request.
     */
    public Call<PageResponse> currentCall;

    public MediaPageDataSource(String category, SettingsManager settingsManager2) {
        this.settingsManager = settingsManager2;
        this.category = category;
    }
    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MediaItem> callback) {
        // Length alone picks the endpoint: a category of length 2 goes to getLanguageMediaShow,
        // while one of length 3 or more goes to getMediaByLanguageName.
        if (this.category.length() > 2) {
            currentCall = (((ApiService) ApiConfig.getService()).getMediaByLanguageName(this.category, this.settingsManager.getSettings().apiKey, 1));
        } else {
            currentCall = (((ApiService) ApiConfig.getService()).getLanguageMediaShow(this.category, this.settingsManager.getSettings().apiKey, 1));
        }
        currentCall.enqueue(new Callback<PageResponse>() {
            @Override
            public void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
                if (response.isSuccessful()) {
                    List<MediaItem> mediaItems = response.body().getItems();
                    // There is no previous key because this is page 1, and the next key is 2, so
                    // the paging library next calls loadAfter with key 2.
                    callback.onResult(mediaItems, null, 2);
                } else {
                    // An unsuccessful response, or a network failure in onFailure, ends the list
                    // with no items and no keys in either direction.
                    callback.onResult(Collections.emptyList(), null, null);
                }
            }
            @Override
            public void onFailure(Call<PageResponse> call, Throwable t) {
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem> callback) {
        if (this.category.length() > 2) {
            currentCall = (((ApiService) ApiConfig.getService()).getMediaByLanguageName(this.category, this.settingsManager.getSettings().apiKey, params.key));
        } else {
            currentCall = (((ApiService) ApiConfig.getService()).getLanguageMediaShow(this.category, this.settingsManager.getSettings().apiKey, params.key));
        }
        currentCall.enqueue(new Callback<PageResponse>() {
            @Override
            public void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
                if (response.isSuccessful()) {
                    // The key steps down by one: after loading page 3, the page before is 2, while
                    // page 1 gets a null key, which ends backward loading.
                    Integer key = (params.key > 1) ? params.key - 1 : null;
                    List<MediaItem> mediaItems = response.body().getItems();

                    callback.onResult(mediaItems, key);
                }
            }

            @Override
            public void onFailure(Call<PageResponse> call, Throwable t) {

            }
        });
    }
    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem> callback) {
        if (this.category.length() > 2) {
            currentCall = (((ApiService) ApiConfig.getService()).getMediaByLanguageName(this.category, this.settingsManager.getSettings().apiKey, params.key));
        } else {
            currentCall = (((ApiService) ApiConfig.getService()).getLanguageMediaShow(this.category, this.settingsManager.getSettings().apiKey, params.key));
        }
        currentCall.enqueue(new Callback<PageResponse>() {
            @Override
            public void onResponse(Call<PageResponse> call, Response<PageResponse> response) {
                if (response.isSuccessful()) {
                    List<MediaItem> mediaItems = response.body().getItems();
                    // The next key is always one more than the page just loaded, so key 2 links to
                    // 3. A null key, sent here only on an unsuccessful response or a failure,
                    // stops further loads.
                    Integer key = params.key + 1;
                    callback.onResult(mediaItems, key);
                } else {
                    callback.onResult(Collections.emptyList(), null);
                }
            }

            @Override
            public void onFailure(Call<PageResponse> call, Throwable t) {
                callback.onResult(Collections.emptyList(), null);
            }
        });
    }
}
