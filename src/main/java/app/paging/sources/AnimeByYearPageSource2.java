/*
 * Loads the by-year anime listing for the Paging library one numbered page at a time. loadInitial
 * requests page 1 and sets next key 2. loadAfter requests key N and sets N + 1. loadBefore
 * requests key N and sets N - 1 until it reaches 1. The language code is taken from
 * SettingsManager at the start of each load and passed as the path code to
 * ApiService.getAnimesByYear. All three loads return before the network call finishes and report
 * through their callbacks.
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

public final class AnimeByYearPageSource2 extends PageKeyedDataSource<Integer, MediaItem2>
{
	public final ApiService api;
	public final SettingsManager settingsManager;

	public AnimeByYearPageSource2(ApiService a, SettingsManager s)
	{
		api = a;
		settingsManager = s;
	}

	@Override
	public final void loadAfter(@NonNull final LoadParams<Integer> p,
												@NonNull LoadCallback<Integer, MediaItem2> callback)
	{
					final String language = settingsManager.getSettings().legacyText;
					int key = p.key;
					// enqueue is asynchronous, so loadAfter returns before onResult is called;
					// Paging waits for the callback.
					api.getAnimesByYear(language, key).enqueue(new Callback<PageResponse>()
					{
						@Override
						public void onResponse(Call<PageResponse> call, Response<PageResponse> response)
						{
							// Only successful responses deliver their items; other responses and
							// failures deliver an empty page.
							if (response.isSuccessful())
							{
								// E.g. key 5 requests page 5 and sets 6 as the next key.
								callback.onResult(response.body().getItems(), p.key+1);
							}
							else
							{
								callback.onResult(Collections.emptyList(), null);
							}
						}

						@Override
						public void onFailure(Call<PageResponse> call, Throwable throwable)
						{
							// An empty page with no next key ends appending, so no later page is
							// requested after a network error.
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
								// Page 2 gives previous key 1; page 1 gives null, which stops
								// prepending.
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
								// Read per load, so each fetch uses the language setting current
								// at that moment.
								final String language = settingsManager.getSettings().legacyText;
					api.getAnimesByYear(language, 1).enqueue(new Callback<PageResponse>()
					{
						@Override
						public void onResponse(Call<PageResponse> call, Response<PageResponse> response)
						{
                            if (response.isSuccessful())
							{
								// No previous key exists before page 1, and the next append asks
								// for page 2.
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
							// An empty initial page with both keys null leaves the list empty with
							// no further loads.
							callback.onResult(Collections.emptyList(), null, null);
						}
					});
							}

}
