/*
 * Handles a tap on a movie row by checking, in order, stream availability, the video list, the
 * premium flag, the watch-ads-to-unlock setting and the value returned by `a_2.c(rewardChecker)`.
 * From these it either starts playback through `MoviesListAdapter.startMovie`, opens a
 * watch-to-unlock dialog, or shows a toast or the no-stream or premium dialog. Every reference it
 * needs is reached through the row holder's `adapter`. `onError` shows a generic error, and
 * `onStart` and `onSubscribe` do nothing.
 */
package app.player;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.tx;
import com.jalvobex.R;

import app.ui.handlers.DismissDialogClickListener;
import app.ui.ActivityUtils;
import watchads.WatchAdsClickListener;
import model.MediaItem2;
import observers.ItemViewHolder;
import ui.listeners.ViewClickHandler;
import app.rx.disposables.Subscription;

public final class MovieClickCallback implements ItemViewHolder {
    /**
     * The row holder whose `adapter` field supplies the context, settings, `rewardChecker` and
     * `adManager` used by every branch below.
     */
    public final MoviesListAdapter.MovieHolder holder;

    @Override
    public void onStart() {

    }

    @Override
    public void onError(Throwable e) {
        ActivityUtils.showError(holder.adapter.context);
    }

    @Override
    public void onItemClick(Object o) {
        MediaItem2 movie = (MediaItem2) o;
        // Any value other than 1 counts as streaming disabled, so this is checked before the video
        // list is touched.
        if (movie.getEnableStream() != 1) {
            Toast.makeText(holder.adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else {
            // `startMovie` reads `getVideos().get(0)` when no server dialog is shown, so an empty
            // list must be stopped here.
            if (movie.getVideos().isEmpty()) {
                ActivityUtils.showNoStreamDialog(holder.adapter.context);
            } else {
                // The branches below are tried in order. For example, premium=0, watchAds=1 and
                // c=1 fail this test, the dialog test (c is not 0) and the free test (watchAds is
                // 1), then match the `c==1 && premium==0` branch and play. With premium=1 and c
                // not 1, every later test fails and the premium dialog is shown.
                if (movie.getPremium() == 1 && androidx.concurrent.futures.a_2.c(holder.adapter.rewardChecker) == 1) {
                    // On this branch only, `adManager.refresh()` runs before playback starts.
                    holder.adapter.adManager.refresh();
                    MoviesListAdapter.startMovie(holder.adapter, movie);
                } else {
                    // The unlock dialog is offered only for non-premium items, only when the
                    // setting is on and only when c is 0.
                    if (holder.adapter.settings.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && androidx.concurrent.futures.a_2.c(holder.adapter.rewardChecker) == 0) {
                        Dialog dialog = new Dialog(holder.adapter.context);
                        WindowManager.LayoutParams lWindowParams = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(dialog, 1, R.layout.watch_to_unlock, false));
                        tx.a(dialog, lWindowParams);
                        lWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(3, holder, movie, dialog));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ViewClickHandler(holder, 10));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 6));
                        dialog.show();
                        // The wrap-content size set above only takes effect here, after `show()`,
                        // when the attributes are written onto the dialog's window.
                        dialog.getWindow().setAttributes(lWindowParams);
                    } else {
                        // With the unlock setting off, a free item plays without any further
                        // check.
                        if (holder.adapter.settings.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                            MoviesListAdapter.startMovie(holder.adapter, movie);
                        } else if (androidx.concurrent.futures.a_2.c(holder.adapter.rewardChecker) == 1 && movie.getPremium() == 0) {
                            MoviesListAdapter.startMovie(holder.adapter, movie);
                        } else {
                            // Reached for premium items when c is not 1, and for free items that
                            // matched none of the branches above.
                            ActivityUtils.showPremiumDialog(holder.adapter.context);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
    }

    public MovieClickCallback(MoviesListAdapter.MovieHolder holder) {
        this.holder = holder;
    }
}
