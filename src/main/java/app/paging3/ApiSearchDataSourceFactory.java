/*
 * Gives the paging library a new ApiSearchPageDataSource over the shared ApiService and
 * SettingsManager each time create is called. It posts the instance to a LiveData so observers can
 * find the source in use.
 */
package app.paging3;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import network2.ApiService;
import com.jalvobex.ui.manager.SettingsManager;
import model.MediaItem2;

public final class ApiSearchDataSourceFactory
      extends DataSource.Factory<Integer, MediaItem2> {
   // ** final **

   public final ApiService                     api;
   public final SettingsManager                settings;
   /**
    * Set with postValue, so the value reaches observers on the main thread after create returns.
    */
   public final MutableLiveData<PageKeyedDataSource<Integer, MediaItem2>>   sourceLiveData = new MutableLiveData<>();

   public ApiSearchDataSourceFactory(ApiService api, SettingsManager settings) {
      this.api = api;
      this.settings = settings;
   }

   // ** interface OVERRIDE **

   /**
    * Creates a new data source and publishes it to {@link #sourceLiveData}.
    */
   @Override
   public final DataSource<Integer, MediaItem2> create() {
      ApiSearchPageDataSource sourceInstance = new ApiSearchPageDataSource(api, settings);

      sourceLiveData.postValue(sourceInstance);
      return sourceInstance;
   }
}
