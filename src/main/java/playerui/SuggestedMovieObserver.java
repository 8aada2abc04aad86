/*
 * Watches the suggested-movie request made at the end of a movie. Its subscription joins the
 * activity's disposables when it starts. A result with items puts the first on the end card along
 * with an action that starts it, while an empty result or an error cancels the card and any
 * countdown.
 */
package playerui;

import android.util.Log;

import app.rx.disposables.Subscription;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import model.MediaItem2;
import observers.ItemViewHolder;
import seasons.SeasonData;

/**
 * At the end of a movie: the first suggested movie is shown on the end card and played when the
 * countdown runs out. The request is one of the player's, so closing the player drops it.
 */
public final class SuggestedMovieObserver implements ItemViewHolder<SeasonData> {
    public final EasyPlexMainPlayer activity;

    public SuggestedMovieObserver(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        activity.disposables.add(subscription);
    }

    @Override
    public void onNext(SeasonData data) {
        // A null list and an empty list both count as no suggestion.
        if (data.getItems() == null || data.getItems().isEmpty()) {
            PlayerPanels.cancelNext(activity);
            return;
        }
        MediaItem2 item = data.getItems().get(0);
        // The start action runs only if the countdown finishes; cancelNext drops it before then.
        PlayerPanels.showNext(activity, item.getTitle(), item.getPosterPath(), () -> EasyPlexMainPlayer.startMoviePlayback(activity, item));
    }

    @Override
    public void onError(Throwable error) {
        PlayerPanels.cancelNext(activity);
        Log.e("EasyPlexMainPlayer", "suggested movie failed", error);
    }
}
