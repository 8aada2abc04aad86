/*
 * Runs as an RxJava Action that saves the player's animeDetails through its mediaRepository. Both
 * fields are read only when the action runs, so they must be set by then.
 */
package app.player.listeners;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;

public final class PlaybackRunnable implements Action {

    public final EasyPlexMainPlayer player;
    public final int kind;

    @Override
    public final void run() {
        // Every kind takes the same path, so the kind value does not change the result.
        switch (this.kind) {
            case 0:
                this.player.mediaRepository.saveRecord(this.player.animeDetails);
                break;
            case 1:
                this.player.mediaRepository.saveRecord(this.player.animeDetails);
                break;
            default:
                this.player.mediaRepository.saveRecord(this.player.animeDetails);
                break;
        }
    }

    public PlaybackRunnable(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }
}
