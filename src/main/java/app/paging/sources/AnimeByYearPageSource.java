/*
 * Pages through the by-year anime listing from ApiService, using page numbers that start at 1 as
 * keys. loadInitial fetches page 1 and gives Paging a next key of 2. Each loadAfter fetches the
 * page it is handed and passes that number plus one. loadBefore walks back toward page 1. Every
 * load reads the language code from the settings and sends it as the path code. Each load then
 * returns at once, and Retrofit reports the result to the callback later.
 */
package app.paging.sources;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.jalvobex.ui.manager.SettingsManager;

import app.response.PageResponse;
import model.MediaItem2;
import network2.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Collections;

public final class AnimeByYearPageSource extends PageKeyedDataSource<Integer, MediaItem2>
{
	public final ApiService api;
	public final SettingsManager settingsManager;

	public AnimeByYearPageSource(ApiService a, SettingsManager s)
	{
		api = a;
		settingsManager = s;
	}

	@Override
	public final void loadAfter(@NonNull final LoadParams<Integer> p,
												@NonNull LoadCallback<Integer, MediaItem2> callback)
	{
					// Read on every load rather than once in the constructor, so a changed
					// language applies to the next page fetched.
					final String language = settingsManager.getSettings().legacyText;
					int key = p.key;
					api.getAnimesByYear(language, key).enqueue(new Callback<PageResponse>()
					{
						@Override
						public void onResponse(Call<PageResponse> call, Response<PageResponse> response)
						{
							// Only a successful response delivers its results; other
							// responses and failures deliver an empty page.
							if (response.isSuccessful())
							{
								// The next key is the requested page plus one; e.g. a load with
								// key 3 fetches page 3 and hands key 4 to the following loadAfter.
								callback.onResult(response.body().getItems(), p.key+1);
							}
							else
							{
								// A null next key tells Paging there is nothing further, so
								// appending stops after this page.
								callback.onResult(Collections.emptyList(), null);
							}
						}

						@Override
						public void onFailure(Call<PageResponse> call, Throwable throwable)
						{
							callback.onResult(Collections.emptyList(), null);
						}
					});
	}

	@Override
	public final void loadBefore(@NonNull final LoadParams<Integer> p,
												 @NonNull LoadCallback<Integer, MediaItem2> callback)
	{
		final String language = settingsManager.getSettings().legacyText;
					int key = p.key;
					api.getAnimesByYear(language, key).enqueue(new Callback<PageResponse>()
					{
						@Override
						public void onResponse(Call<PageResponse> call, Response<PageResponse> response)
						{
							if (response.isSuccessful())
							{
								// The same page number that was requested is stepped down; e.g.
								// key 3 gives previous key 2, while key 1 gives null so nothing is
								// prepended before page 1.
								final Integer key = (p.key > 1) ? p.key - 1 : null;
								callback.onResult(response.body().getItems(), key);
							}
						}

						@Override
						public void onFailure(Call<PageResponse> call, Throwable throwable)
						{

						}
					});
	}

							@Override
							public final void loadInitial(@NonNull final LoadInitialParams<Integer> p,
																			@NonNull LoadInitialCallback<Integer, MediaItem2> callback)
							{
								final String language = settingsManager.getSettings().legacyText;
					// The first page comes from the by-year endpoint at page 1, like later pages.
					api.getAnimesByYear(language, 1).enqueue(new Callback<PageResponse>()
					{
						@Override
						public void onResponse(Call<PageResponse> call, Response<PageResponse> response)
						{
                            if (response.isSuccessful())
							{
								// The null previous key marks page 1 as the start of the list, and
								// 2 is the page the first loadAfter will request.
								callback.onResult(response.body().getItems(), null, 2);
							}
							else
							{
								callback.onResult(Collections.emptyList(), null, null);
							}
						}

						@Override
						public void onFailure(Call<PageResponse> call, Throwable throwable)
						{
							callback.onResult(Collections.emptyList(), null, null);
						}
					});
							}

}
