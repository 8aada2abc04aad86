package app.stream.dialogs;

import app.database.dao.EpisodeDao;
import repository.AppContainer;
import io.reactivex.rxjava3.functions.Action;
import app.stream.dialogs.StreamFragment.StreamLauncher;
import model.AnimeDetailsModel;

/**
 * Método de disparo para quando o observable finalizar com sucesso.
 *
 */
public final class AccountSyncTask implements Action {

    // region Instance Variables

    public final StreamLauncher owner;
    public final AnimeDetailsModel item;

    // endregion

    @Override
    public void run() throws Throwable {
        final StreamFragment fragment = owner.fragment;
        // The fragment's flag picks the main or guest profile. Each branch then reads main_account
        // again from the container's preferences to choose the DAO call, and the two flags can
        // differ.
        if (fragment.preferences.getBoolean("main_account", false)) {
            final AppContainer appContainer = fragment.appContainer;
            final String animeId = item.getAnimeId();
            // Assigning to int unboxes the profile id, so a null id throws NullPointerException.
            final int profileId = fragment.profileHelper.getMainProfile().getProfileId();
            final boolean mainAccount = appContainer.sharedPreferences.getBoolean("main_account", false);
            final EpisodeDao episodeDao = appContainer.episodeDao;
            if (mainAccount) {
                episodeDao.syncForMainAccount(profileId, animeId);
            } else {
                episodeDao.syncForProfile(profileId, animeId);
            }
        } else {
            final AppContainer appContainer = fragment.appContainer;
            final String animeId = item.getAnimeId();
            final int profileId = fragment.profileHelper.getGuestProfile().getProfileId();
            final boolean mainAccount = appContainer.sharedPreferences.getBoolean("main_account", false);
            final EpisodeDao episodeDao = appContainer.episodeDao;
            if (mainAccount) {
                episodeDao.syncForMainAccount(profileId, animeId);
            } else {
                episodeDao.syncForProfile(profileId, animeId);
            }
        }
    }

    public AccountSyncTask(final StreamLauncher owner, final AnimeDetailsModel item) {
        this.owner = owner;
        this.item = item;
    }
}
