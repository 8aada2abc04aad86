/*
 * Builds a fresh MovieFeedDataSource each time Paging asks for one and publishes it through
 * sourceLiveData. Holders of the factory can observe that LiveData to reach the source behind the
 * current list.
 */
package app.paging.sources;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem2;
import network2.ApiService;

public final class MovieFeedSourceFactory extends DataSource.Factory {


    public final ApiService apiService;

    public final MutableLiveData<PageKeyedDataSource<Integer, MediaItem2>> sourceLiveData = new MutableLiveData<>();

    public final SettingsManager settingsManager;

    public MovieFeedSourceFactory(ApiService apiService, SettingsManager settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
    }

    @Override
    public final DataSource create() {
        MovieFeedDataSource movieFeedDataSource = new MovieFeedDataSource(this.apiService, this.settingsManager);
        // postValue may be called from any thread; observers see the new source only after the
        // main thread handles the post.
        this.sourceLiveData.postValue(movieFeedDataSource);
        return movieFeedDataSource;
    }
}
