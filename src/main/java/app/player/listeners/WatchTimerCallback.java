/*
 * Load callback that, once a media item arrives, starts a PlayerCountdownTimer for it and keeps
 * the timer on the player; start, subscribe and error events are ignored.
 */
package app.player.listeners;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import model.MediaItem2;
import observers.ItemViewHolder;
import app.rx.disposables.Subscription;

/**
 * Callback para timer de assistir.
 */
public final class WatchTimerCallback implements ItemViewHolder {
    public final EasyPlexMainPlayer player;

    public WatchTimerCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onLoadStart() {
    }

    @Override
    public final void onLoadSubscribe(Subscription subscription) {
    }

    @Override
    public final void onItemLoaded(Object result) {
        MediaItem2 mediaItem2 = (MediaItem2) result;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        // The countdown length is the settings' seconds times 1000L, computed in long: 10 seconds
        // gives 10000 ms and about ten ticks. start() returns the timer itself, so hideTimer holds
        // the running instance, and the timer reaches the player through this callback.
        easyPlexMainPlayer.hideTimer = new PlayerCountdownTimer(this, easyPlexMainPlayer.settingsManager.getSettings().getCountdownSeconds() * 1000L, mediaItem2).start();
    }

    @Override
    public final void onError(Throwable throwable) {
    }
}
