/*
 * Builds an AnimeByYearPageSource2 on every create call and posts it to sourceLiveData, so
 * observers always see the most recently created source.
 */
package app.paging.sources;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem2;
import network2.ApiService;

public final class AnimeByYearSourceFactory2 extends DataSource.Factory
{
	public final ApiService api;
	public final SettingsManager settingsManager;

	public AnimeByYearSourceFactory2(ApiService a, SettingsManager s)
	{
		api = a;
		settingsManager = s;
	}

	public final MutableLiveData<PageKeyedDataSource<Integer, MediaItem2>> sourceLiveData = new MutableLiveData<>();

	@Override
	public final DataSource create()
	{
		AnimeByYearPageSource2 source = new AnimeByYearPageSource2(api, settingsManager);
		// postValue delivers asynchronously, so it is fine to call from whatever thread Paging
		// uses to run create.
		sourceLiveData.postValue(source);
		return source;
	}
}
