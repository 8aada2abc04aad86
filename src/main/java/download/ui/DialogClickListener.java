/*
 * A single click handler serves several dialogs. The action type fixed at construction chooses the
 * branch of onClick, and that branch casts the stored target, payload and dialog objects to the
 * types it expects. Action 0 starts a download, action 1 opens a source, action 2 queues a
 * background AccountSyncTask, and action 3 opens an episode. Each of these then closes its dialog.
 * Any other action type passes the three objects and the clicked view to a static DialogMaker
 * method. If the objects do not match the action type, the casts throw ClassCastException.
 */
package download.ui;

import app.stream.dialogs.AccountSyncTask;
import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import app.stream.dialogs.PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.ViewUtils;

import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import app.rx.tasks.ObservableBuilder;

import schedulers.ResponseMapper;

import model.AnimeDetailsModel;

import videos.EpisodeItem;

import seasons.SeasonData;

import episodes.Episode;
import episodes.EpisodeSource;
import episodes.StreamItem;

import app.rx.disposables.DisposableBag;

public final class DialogClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final Object payload;
    /**
     * This field is typed as KeyEvent.Callback so it can hold either a Dialog (actions 0 to 3) or
     * a ProgressBar (default branch), since Dialog and View both implement that interface.
     */
    public final KeyEvent.Callback dialog;

    public DialogClickListener(Object target, Object payload, KeyEvent.Callback dialog, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        KeyEvent.Callback callback = this.dialog;
        Object payload = this.payload;
        Object target = this.target;
        switch (actionType) {
            // Action 0 starts the episode's own url on the row holder, then dismisses the dialog.
            case 0: {
                DownloadAdapter.DownloadViewHolder holder =
                        (DownloadAdapter.DownloadViewHolder) target;
                EpisodeItem item = (EpisodeItem) payload;
                Dialog dialog = (Dialog) callback;
                // Calling getClass() throws NullPointerException right away if the holder is null,
                // before any work starts.
                holder.getClass();
                holder.startDownload(item, item.getUrl());
                dialog.dismiss();
                return;
            }
            case 1: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                EpisodeSource source = (EpisodeSource) payload;
                Dialog dialog = (Dialog) callback;
                int p = EpisodeDetailsActivity.DEFAULT_CODE;
                activity.getClass();
                ViewUtils.openSource(activity, source.getLink(), source);
                // hide() keeps the dialog object so it can be shown again, whereas actions 0 and 2
                // dismiss theirs.
                dialog.hide();
                return;
            }
            case 2: {
                AnimeEntryAdapter adapter = (AnimeEntryAdapter) target;
                AnimeDetailsModel details = (AnimeDetailsModel) payload;
                Dialog dialog = (Dialog) callback;
                DisposableBag disposables = adapter.controller.disposables;
                AccountSyncTask listener = new AccountSyncTask(adapter, details);
                // The task runs on the background scheduler. Its handle goes into the controller's
                // disposables so it can be disposed along with that controller's other work.
                disposables.add(
                        new ObservableBuilder(listener)
                                .runOn(ResponseMapper.background)
                                .start());
                dialog.dismiss();
                return;
            }
            case 3: {
                AnimeEntryItemHolderAlt holder = (AnimeEntryItemHolderAlt) target;
                SeasonData season = (SeasonData) payload;
                Dialog dialog = (Dialog) callback;
                AnimeEntryAdapter adapter = holder.adapter;
                Context context = adapter.controller.context;
                // Both the stream name and the episode come from index 0, so an empty episode list
                // or stream list makes get(0) throw IndexOutOfBoundsException.
                String name = ((StreamItem) ((Episode) season.getEpisodes().get(0)).getStreams().get(0)).getName();
                Episode episode = (Episode) season.getEpisodes().get(0);
                SettingsManager settings = adapter.controller.settingsManager;
                ViewUtils.openEpisode(context, name, episode);
                dialog.hide();
                return;
            }
            // Every action type outside 0 to 3 lands here, negative values included.
            default:
                DialogMaker.u((DialogMaker) target, (TextView) payload, (ProgressBar) callback, view);
                break;
        }
    }
}
