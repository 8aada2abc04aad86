/*
 * Acts on a row picked in a list dialog of stream links: the tapped position which selects a
 * StreamLink from list, and kind decides what follows. Kind 0 hands the link's URL, the episode
 * and the stream item at index to the host's download options. Every other kind sends the link to
 * the Cast queue popup when a session passes its check. With no such session, it opens a bottom
 * sheet of player choices when the player-chooser setting is 1, and otherwise launches the player
 * directly with the link's URL and label.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import app.streams.ActionClickListener;
import app.streams.CastDialogController;
import app.streams.MultiActionClickListener;
import app.streams.OptionClickListener;
import app.streams.QueueOptionClickListener;
import videos.EpisodeItem;
import resolver.StreamResolver;
import versioning.StreamLink;
import model.MediaItem2;
import episodes.Episode;
import episodes.StreamItem;
import app.util.DialogAnimator;

public final class DialogSelectionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final StreamResolver.AnimeAdapterEvents owner;
    public final Object item;
    public final ArrayList list;
    public final Object extra;
    /**
     * Position set by the caller, separate from the tapped row: kind 0 uses it to pick the
     * StreamItem, and the other kind forwards it as the episode position.
     */
    public final int index;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.kind;
        Object extraValue = this.extra;
        Object itemValue = this.item;
        StreamResolver.AnimeAdapterEvents animeAdapterEvents = this.owner;
        switch (i) {
            case 0:
                SourceCallbackHolder holder = (SourceCallbackHolder) animeAdapterEvents;
                Episode episode = (Episode) itemValue;
                List streamItems = (List) extraValue;
                // which is the tapped row, so list must be in the same order as the rows the
                // dialog showed.
                String url = ((StreamLink) list.get(which)).link;
                StreamItem streamItem = (StreamItem) streamItems.get(index);
                holder.host.showDownloadOptions(episode, url, streamItem);
                break;
            default:
                CastDialogController.CastDialogHandler.CastDialogFactory factory = (CastDialogController.CastDialogHandler.CastDialogFactory) animeAdapterEvents;
                MediaItem2 mediaItem = (MediaItem2) itemValue;
                ArrayList items = list;
                EpisodeItem episodeItem = (EpisodeItem) extraValue;
                int position = index;
                CastDialogController.CastDialogHandler handler = factory.handler;
                // Casting comes first: when a session exists and its c() check passes, the chosen
                // link goes to the queue popup and no local player opens.
                CastSession session = androidx.activity.e.f(handler.controller.context);
                if (session != null && session.c()) {
                    handler.showCastQueuePopup(mediaItem, session, ((StreamLink) items.get(which)).link);
                } else {
                    CastDialogController controller = handler.controller;
                    // Value 1 shows a sheet so the user picks the player; any other value launches
                    // the player directly in the else branch.
                    if (controller.settingsManager.getSettings().getPlayerChooser() == 1) {
                        Dialog dialog2 = new Dialog(controller.context);
                        WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                        tx.a(dialog2, params);
                        // The sheet fills the window anchored at the bottom.
                        params.gravity = Gravity.BOTTOM;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        View vlcButton = (LinearLayout) dialog2.findViewById(R.id.vlc);
                        View mxPlayerButton = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        View easyplexPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        View webCastButton = (LinearLayout) dialog2.findViewById(R.id.webCast);
                        // Every option listener gets the factory, the links, the chosen row and
                        // the media item, plus dialog2 so it can close the sheet; the mxPlayer and
                        // easyplexPlayer listeners also get position.
                        vlcButton.setOnClickListener(new OptionClickListener(factory, items, which, mediaItem, episodeItem, dialog2));
                        mxPlayerButton.setOnClickListener(new QueueOptionClickListener(which, position, dialog2, mediaItem, factory, items));
                        webCastButton.setOnClickListener(new MultiActionClickListener(factory, items, which, mediaItem, dialog2, 0));
                        easyplexPlayer.setOnClickListener(new ActionClickListener(which, position, dialog2, mediaItem, factory, items));
                        dialog2.show();
                        // Attributes are applied after show(), once the dialog's window exists, so
                        // the bottom gravity and full size set above take effect.
                        dialog2.getWindow().setAttributes(params);
                        DialogAnimator.showDialogWithClick(dialog2, 5, dialog2.findViewById(R.id.bt_close), params);
                    } else {
                        // The direct launch takes both URL and label from the same chosen link and
                        // forwards position unchanged.
                        CastDialogController.CastDialogHandler.launchPlayer(handler, mediaItem, ((StreamLink) items.get(which)).link, ((StreamLink) items.get(which)).label, position);
                    }
                }
        }
    }

    /**
     * Argument order differs from the fields: the fifth argument i becomes index and the last, i2,
     * becomes kind.
     */
    public DialogSelectionListener(StreamResolver.AnimeAdapterEvents obj, Object obj1, ArrayList arrayList, Object obj2, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.item = obj1;
        this.list = arrayList;
        this.extra = obj2;
        this.index = i;
    }
}
