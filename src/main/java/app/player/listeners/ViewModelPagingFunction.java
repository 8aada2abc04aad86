/*
 * Builds a LiveData paged list for a query string, with the kind fixed at construction choosing
 * how the owner is cast, the data source factory and the paging config. Kind 0 matches kind 0 of
 * GenresPagingFunction. Kind 1 reads settings through a discover view holder, and any other value
 * uses MoviePageDataSourceFactory with a networks view model.
 */
package app.player.listeners;

import androidx.paging.LivePagedListBuilder;

import app.functions.Function;
import app.paging.RemotePageSourceFactory;
import app.paging5.MoviePageDataSourceFactory;
import paging.source.SettingsDataSourceFactory;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.viewmodels.NetworksViewModel;
import ui.search.DiscoverAdapter;

public final class ViewModelPagingFunction implements Function<Object, Object> {
	public final Object owner;
	/**
	 * 0 and 1 have their own cases; any other value falls to the default case.
	 */
	public final int kind;

	public ViewModelPagingFunction(Object owner, int kind) {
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
				final var holder = (DiscoverAdapter.DiscoverViewHolder) owner;
				final var query2 = (String) query;
				return new LivePagedListBuilder<>(new SettingsDataSourceFactory(holder.owner.appSettings.settingsManager, query2), holder.pagingConfig).build();
			default:
				final var viewModel = (NetworksViewModel) owner;
				final var query3 = (String) query;
				return new LivePagedListBuilder<>(new MoviePageDataSourceFactory(query3, viewModel.appContainer.settingsManager), viewModel.pagingConfig).build();
		}
	}
}
