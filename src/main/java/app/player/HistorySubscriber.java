/*
 * Decides what a tap on a history row leads to once the item arrives through onNext: a no-stream
 * dialog, direct playback, a watch-to-unlock dialog or a premium dialog. The branches are tried in
 * order. The reward state value read through the library helper, the item's premium flag and the
 * adsToUnlock setting choose among them. The completion, error and subscription callbacks do
 * nothing.
 */
package app.player;

import android.app.Dialog;
import android.view.WindowManager;

import com.applovin.impl.tx;
import com.jalvobex.R;

import observers.ItemViewHolder;
import app.rx.disposables.Subscription;
import app.ui.ActivityUtils;
import app.ui.handlers.DialogCancelListener;
import app.ui.handlers.PlayerOptionClickListener;
import model.MediaItem2;

public final class HistorySubscriber implements ItemViewHolder {
    public final HistoryRepository.LoadHistoryTask holder;

    @Override
    public final void onNext(Object o) {
        MediaItem2 item = (MediaItem2) o;
        // An empty stream list on the first episode stops here, so startPlayback is not reached
        // with no stream to play.
        if (item.getSeasons().get(0).getEpisodes().get(0).getStreams().isEmpty()) {
            ActivityUtils.showNoStreamDialog(holder.getAdapter().context);
            return;
        }
        // For a premium item with reward state 1, the unlock is recorded before playback starts.
        if (item.getPremium() == 1 && androidx.concurrent.futures.a_2.c(holder.getAdapter().rewardState) == 1) {
            holder.getAdapter().adTracker.recordUnlock();
            HistoryRepository.startPlayback(holder.getAdapter(), item);
        } else if (holder.getAdapter().settingsManager.getSettings().getAdsToUnlock() == 1
                && item.getPremium() != 1
                && androidx.concurrent.futures.a_2.c(holder.getAdapter().rewardState) == 0) {
            // For a free item with adsToUnlock 1 and reward state 0, a dialog offers watching an
            // ad, going pro or closing.
            final Dialog dialog = new Dialog(holder.getAdapter().context);
            WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0,
                    androidx.activity.e.d(dialog, 1, R.layout.watch_to_unlock, false));
            tx.a(dialog, layoutParams);
            // The wrap-content size is applied to the window only after show.
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new PlayerOptionClickListener(2, holder, item, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.c_2(holder, 8));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog, 10));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else if (holder.getAdapter().settingsManager.getSettings().getAdsToUnlock() == 0 && item.getPremium() == 0) {
            // Free items play at once whenever adsToUnlock is 0, whatever the reward state.
            HistoryRepository.startPlayback(holder.getAdapter(), item);
        } else if (androidx.concurrent.futures.a_2.c(holder.getAdapter().rewardState) == 1 && item.getPremium() == 0) {
            // This also covers, for example, a free item with adsToUnlock 1 and reward state 1,
            // which plays without the dialog.
            HistoryRepository.startPlayback(holder.getAdapter(), item);
        } else {
            // Everything else, such as a premium item whose reward state is not 1, gets the
            // premium dialog.
            ActivityUtils.showPremiumDialog(holder.getAdapter().context);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onSubscribe(Subscription s) {
    }

    public HistorySubscriber(HistoryRepository.LoadHistoryTask holder) {
        this.holder = holder;
    }
}
