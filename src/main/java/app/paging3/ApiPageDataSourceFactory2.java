/*
 * Builds a fresh ApiPageDataSource2 each time the paging library asks for one, sharing the same
 * service and settings. It publishes that source through sourceLiveData so observers can reach the
 * current source, for example to invalidate it.
 */
package app.paging3;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem2;
import network2.ApiService;

public final class ApiPageDataSourceFactory2 extends DataSource.Factory {
    public final ApiService service;
    /**
     * postValue may be called from any thread and delivers the value on the main thread later, so
     * observers see the source only after create() has returned it.
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, MediaItem2>> sourceLiveData = new MutableLiveData<>();
    public final SettingsManager settings;

    public ApiPageDataSourceFactory2(ApiService service, SettingsManager settings) {
        this.service = service;
        this.settings = settings;
    }

    @Override
    public final DataSource create() {
        ApiPageDataSource2 pageDataSource;
        ApiPageDataSource2 source = new ApiPageDataSource2(this.service, this.settings);
        this.sourceLiveData.postValue(source);
        pageDataSource = source;
        return pageDataSource;
    }
}
