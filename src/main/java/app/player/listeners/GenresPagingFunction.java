/*
 * Builds a LiveData paged list for a query string, picking the data source factory and the paging
 * config by the kind fixed at construction. The owner is cast to the type that kind expects inside
 * invoke. A mismatch between owner and kind therefore throws ClassCastException when invoke runs,
 * not when the function is built.
 */
package app.player.listeners;

import androidx.paging.LivePagedListBuilder;

import repository.AppContainer;
import app.functions.Function;
import app.paging.RemotePageSourceFactory;
import app.paging.sources.SearchDataSourceFactory;
import app.ui.ViewUtils;
import paging.source.SettingsDataSourceFactory;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.viewmodels.GenresViewModel;

public final class GenresPagingFunction implements Function<Object, Object> {
	public final Object owner;
	/**
	 * Selects the branch in invoke: 0 and 1 have their own cases, and every other value, negative
	 * ones included, takes the default branch.
	 */
	public final int kind;

	public GenresPagingFunction(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(final Object query) {
		final var owner = this.owner;
		switch (this.kind) {
			case 0:
				final var player = (EasyPlexMainPlayer) owner;
				final var query1 = (String) query;
				return new LivePagedListBuilder<>(new RemotePageSourceFactory(query1, player.mediaRepository.settingsManager), player.pagedConfig).build();

			case 1:
				final var viewModel = (GenresViewModel) owner;
				final var query2 = (String) query;
				return new LivePagedListBuilder<>(new SettingsDataSourceFactory(viewModel.appContainer.settingsManager, query2), viewModel.pagingConfig).build();
			default:
				final var appContainer = (AppContainer) owner;
				final var query3 = (String) query;
				return new LivePagedListBuilder<>(new SearchDataSourceFactory(query3, appContainer.settingsManager), ViewUtils.searchPagingConfig).build();
		}
	}
}
