/*
 * Runs as an RxJava Action when an observable completes, syncing one anime's entry in the
 * watchlist DAO. It gets preferences and the auth manager from the adapter's controller, and the
 * DAO from the controller's repository. The controller's "main_account" flag chooses whose id is
 * passed, and the repository's "main_account" flag chooses which DAO method receives it.
 */
package app.stream.dialogs;

import app.database.dao.EpisodeDao;
import repository.AppContainer;
import io.reactivex.rxjava3.functions.Action;
import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import model.AnimeDetailsModel;

/**
 * Método de disparo para quando o observable finalizar com sucesso.
 *
 */
public final class AccountSyncTask implements Action {

    // region Instance Variables

    public final AnimeEntryAdapter owner;
    public final AnimeDetailsModel item;

    // endregion

    @Override
    public void run() throws Throwable {
        final PagingController fragment = owner.controller;
        // When true, the user id is passed to the DAO. When false or missing, the current profile
        // id is passed instead.
        if (fragment.preferences.getBoolean("main_account", false)) {
            final AppContainer appContainer = fragment.repository;
            final String animeId = item.getAnimeId();
            final int profileId = fragment.authManager.getUser().getId();
            // This second read comes from the repository's preferences, not the controller's. The
            // two flags come from separate objects and can differ.
            final boolean mainAccount = appContainer.preferences.getBoolean("main_account", false);
            final EpisodeDao episodeDao = appContainer.watchlistDao;
            if (mainAccount) {
                episodeDao.syncForMainAccount(profileId, animeId);
            } else {
                episodeDao.syncForProfile(profileId, animeId);
            }
        } else {
            final AppContainer appContainer = fragment.repository;
            final String animeId = item.getAnimeId();
            // Same steps as the branch above, except that the id comes from getProfile instead of
            // getUser.
            final int profileId = fragment.authManager.getProfile().getId();
            final boolean mainAccount = appContainer.preferences.getBoolean("main_account", false);
            final EpisodeDao episodeDao = appContainer.watchlistDao;
            if (mainAccount) {
                episodeDao.syncForMainAccount(profileId, animeId);
            } else {
                episodeDao.syncForProfile(profileId, animeId);
            }
        }
    }

    public AccountSyncTask(final AnimeEntryAdapter owner, final AnimeDetailsModel item) {
        this.owner = owner;
        this.item = item;
    }
}
