/*
 * An Rx Action that chooses an id, either the profile id or the user id, and applies the watchlist
 * DAO with it. Whether the DAO uses its profile path or its main-account path depends on a stored
 * preference.
 */
package ui.observers;

import com.jalvobex.ui.viewmodels.MoviesListViewModel;

import app.database.dao.EpisodeDao;

import io.reactivex.rxjava3.functions.Action;

public final class MoviesRefreshRunnable implements Action {
    public final boolean favoritesOnly;
    public final MoviesListViewModel viewModel;

    public MoviesRefreshRunnable(MoviesListViewModel viewModel, boolean favoritesOnly) {
        this.viewModel = viewModel;
        this.favoritesOnly = favoritesOnly;
    }

    @Override
    public final void run() {
        MoviesListViewModel model = this.viewModel;

        int id;
        // True takes the profile's id and false takes the user's id. This choice is independent of
        // the preference checked below.
        if (this.favoritesOnly) {
            id = model.accountManager.getProfile().getId();
        } else {
            id = model.accountManager.getUser().getId();
        }

        // A missing "main_account" preference counts as false and takes the profile path. Flag
        // true with the preference true passes the profile id to applyForMainAccount.
        if (!model.container.preferences.getBoolean("main_account", false)) {
            EpisodeDao episodeDao = model.container.watchlistDao;
            episodeDao.applyForProfile(id);
        } else {
            model.container.watchlistDao.applyForMainAccount(id);
        }
    }
}
