/*
 * Load callback that reacts only to errors: a failed load shows the empty-subtitles toast, while
 * start, subscribe and success do nothing.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import observers.ItemViewHolder;
import app.rx.disposables.Subscription;

/**
 * Callback quando legenda está vazia.
 */
@SuppressLint("ClickableViewAccessibility")
public final class SubtitleEmptyCallback implements ItemViewHolder {

    public final EasyPlexMainPlayer player;

    public SubtitleEmptyCallback(EasyPlexMainPlayer player) {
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
        // The result is cast to List and nothing else happens; the cast throws ClassCastException
        // for any other type.
        List list = (List) result;
    }

    @Override
    public final void onError(Throwable throwable) {
        Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }
}
