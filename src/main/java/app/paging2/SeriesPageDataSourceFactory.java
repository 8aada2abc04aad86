/*
 * Paging factory that builds a new series data source each time the library asks for one; every
 * source shares this factory's API service and settings.
 */
package app.paging2;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import network2.ApiService;
import model.MediaItem2;

public final class SeriesPageDataSourceFactory extends DataSource.Factory {

    public final MutableLiveData<
            PageKeyedDataSource<
                    Integer, MediaItem2>
            > sourceLiveData = new MutableLiveData<>();

    public final ApiService api;

    public final SettingsManager settings;

    public SeriesPageDataSourceFactory(ApiService api, SettingsManager settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public final DataSource create() {
        SeriesPageDataSource source =
                new SeriesPageDataSource(api, settings);
        // postValue hands the value to the main thread later and keeps only the latest one, so
        // observers may skip sources created in quick succession.
        sourceLiveData.postValue(source);
        return source;
    }
}
