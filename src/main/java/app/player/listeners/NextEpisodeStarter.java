/*
 * Receives a season's data and decides between a NextEpisodeCountdownTimer for the following
 * episode, kept in the player's hideTimer, and leaving the player through onBackPressed, which an
 * error also triggers.
 */
package app.player.listeners;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import seasons.SeasonData;
import ua.j_2;
import io.reactivex.rxjava3.disposables.Disposable;

public final class NextEpisodeStarter implements j_2 {

    @Override
    public final void onError(Throwable throwable) {
        this.player.onBackPressed();
    }

    @Override
    public final void c(Object next) {
        SeasonData season = (SeasonData) next;
        int position;

        // With five episodes, an index of 2 that passes the name check schedules index 3, while an
        // index of 4 is the last and leads to onBackPressed. The index must lie inside the list,
        // since get is evaluated once the first check passes.
        if (
            this.player.getPlayerController().skipOption.c != season.getEpisodes().size() - 1
                &&
            this.player.getPlayerController().getProvider().equals(season.getEpisodes().get(this.player.getPlayerController().skipOption.c).getName())
        ) {
            position = this.player.getPlayerController().skipOption.c + 1;

            this.player.hideTimer = new NextEpisodeCountdownTimer(this, 1 * 1000L * this.player.settingsManager.getSettings().getNextEpisodeCountdown(), season, position).start();
        } else {
            this.player.onBackPressed();
        }
    }

    @Override
    public final void b(Disposable subscription) {
    }

    @Override
    public final void a() {
    }

    public final EasyPlexMainPlayer player;

    public NextEpisodeStarter(EasyPlexMainPlayer target) {
        this.player = target;
    }
}
