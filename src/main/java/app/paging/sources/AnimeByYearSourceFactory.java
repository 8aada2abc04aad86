/*
 * Builds an AnimeByYearPageSource for Paging each time create is called, which includes after a
 * source is invalidated. Each new source is also posted to sourceLiveData so observers can reach
 * the current one.
 */
package app.paging.sources;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem2;
import network2.ApiService;

public final class AnimeByYearSourceFactory extends DataSource.Factory
{
	public final ApiService api;
	public final SettingsManager settingsManager;

	public AnimeByYearSourceFactory(ApiService a, SettingsManager s)
	{
		api = a;
		settingsManager = s;
	}

	public final MutableLiveData<PageKeyedDataSource<Integer, MediaItem2>> sourceLiveData = new MutableLiveData<>();

	@Override
	public final DataSource create()
	{
		AnimeByYearPageSource source = new AnimeByYearPageSource(api, settingsManager);
		// postValue is used because create may run off the main thread; observers get the source
		// later on the main thread.
		sourceLiveData.postValue(source);
		return source;
	}
}
