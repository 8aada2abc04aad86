/*
 * Makes a fresh PagedItemSourceC on each create() call, sharing one ApiService and
 * SettingsManager. It publishes every new source through liveData so observers can reach the
 * newest instance.
 */
package app.paging2;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import network2.ApiService;

import model.MediaItem2;

public final class PagedItemSourceCFactory
    extends DataSource.Factory {
  public final ApiService api;
  public final MutableLiveData<PageKeyedDataSource<Integer, MediaItem2>> liveData = new MutableLiveData<>();
  public final SettingsManager settingsManager;

  public PagedItemSourceCFactory(ApiService paramApiService, SettingsManager paramSettingsManager) {
    this.api = paramApiService;
    this.settingsManager = paramSettingsManager;
  }

  @Override
  public DataSource create() {
    PagedItemSourceC localPagedItemSourceC = new PagedItemSourceC(this.api, this.settingsManager);
    // postValue dispatches to the main thread later. If create is called twice before that,
    // observers receive only the second source.
    this.liveData.postValue(localPagedItemSourceC);
    return localPagedItemSourceC;
  }
}
