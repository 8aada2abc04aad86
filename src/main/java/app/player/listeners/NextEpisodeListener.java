/*
 * Receives a season's data and either starts a countdown to the next episode or leaves the player.
 * If the skipOption.c index is not the season's last episode and the provider equals that
 * episode's name, a NextEpisodeTimer for the following index is stored in hideTimer; otherwise,
 * and on error, onBackPressed runs.
 */
package app.player.listeners;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import seasons.SeasonData;
import ua.j_2;
import io.reactivex.rxjava3.disposables.Disposable;

public final class NextEpisodeListener implements j_2 {
    public NextEpisodeListener(EasyPlexMainPlayer target) {
        this.player = target;
    }

    @Override
    public final void onError(Throwable e) {
        EasyPlexMainPlayer player = this.player;
        player.onBackPressed();
    }

    @Override
    public final void c(Object next) {
        SeasonData season = (SeasonData) next;
        EasyPlexMainPlayer player = this.player;

        if (player.getPlayerController().skipOption.c != season.getEpisodes().size() - 1 &&
                player.getPlayerController().getProvider().equals(season.getEpisodes().get(player.getPlayerController().skipOption.c).getName())) {

            int position = player.getPlayerController().skipOption.c + 1;
            // The countdown is the configured value times 1000 ms, so a setting of 10 gives 10000
            // ms; start() returns the timer itself.
            player.hideTimer = new NextEpisodeTimer(this, 1 * 1000L * player.settingsManager.getSettings().getNextEpisodeCountdown(), season, position).start();

        } else {
            player.onBackPressed();
        }
    }

    @Override
    public final void b(Disposable subscription) {
    }

    @Override
    public final void a() {
    }



    public final EasyPlexMainPlayer player;


}
