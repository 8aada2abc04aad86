/*
 * Turns a choice in a dialog list into playback, casting or link resolution for an episode, with
 * type picking one of three modes. Mode 0 and the default mode take a StreamListHolder and a list
 * of StreamLink entries, where which picks the URL. Mode 1 takes a SeriesScreenRef and a Context,
 * where which picks the episode's video entry instead. Each path ends in a SeriesScreenRef method
 * such as playInEasyPlex or showCastQueuePopup, a StreamResolver call, or an activity started
 * through safedkStartActivity.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import versioning.StreamLink;
import resolver.StreamResolver;
import episodes.Episode;
import episodes.StreamItem;
import series.EpisodeVideo;
import app.ui.handlers.SeriesScreenHost.SeriesScreenRef;
import app.ui.AdConfig;

public final class DownloadOptionListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object holder;
    public final Episode data;
    /**
     * list is an ArrayList of StreamLink in mode 0 and the default mode but a Context in mode 1,
     * so holder, list and type must be passed as a matching set or the casts in onClick fail.
     */
    public final Object list;
    public final int index;

    public DownloadOptionListener(Object holder, Episode data, Object list, int index, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
        this.list = list;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Episode data = this.data;
        int type = this.type;
        Object listValue = this.list;
        Object holderValue = this.holder;
        switch (type) {
            case 0: {
                StreamListHolder holder = (StreamListHolder) holderValue;
                ArrayList list = (ArrayList) listValue;
                int index = this.index;
                SeriesScreenRef viewHolder = holder.ref;
                CastSession castSession = androidx.activity.e.f(viewHolder.outer.context);
                // The local branch runs when there is no CastSession or its c() returns false;
                // only a session whose c() returns true reaches showCastQueuePopup.
                if (castSession == null || !castSession.c()) {
                    SeriesScreenHost fragment = viewHolder.outer;
                    // With getExternalPlayer() equal to 1 the user picks a player from a bottom
                    // sheet; any other value goes straight to playInEasyPlex with the link chosen
                    // by which.
                    if (fragment.settings.getSettings().getExternalPlayer() == 1) {
                        Dialog dialog2 = new Dialog(fragment.context);
                        WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                        tx.a(dialog2, layoutParams);
                        // Bottom gravity plus MATCH_PARENT width and height stretch the dialog
                        // over the whole window from the bottom edge.
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout internal = dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout web = dialog2.findViewById(R.id.webCast);
                        // Each option gets its own listener carrying the holder, list, episode and
                        // this dialog; the internal player option is given index, while the vlc
                        // and mxPlayer options get which.
                        vlc.setOnClickListener(new DialogActionListener2(holder, list, which, data, dialog2, 0));
                        mxPlayer.setOnClickListener(new ActionClickListener4(holder, list, which, data, dialog2, 2));
                        web.setOnClickListener(new WebCastClickListener(holder, list, data, dialog2, 0));
                        internal.setOnClickListener(new ActionClickListener2(holder, data, index, list, dialog2, 0));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams);
                        View closeButton = dialog2.findViewById(R.id.bt_close);
                        closeButton.setOnClickListener(new DialogDismissListener2(dialog2, 1));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams);
                    } else {
                        // index picks the video entry and which picks the StreamLink URL, so index
                        // 2 with which 0 plays the third video with the first quality link.
                        viewHolder.playInEasyPlex(index, data, (StreamItem) data.getVideos().get(index), ((StreamLink) list.get(which)).url);
                    }
                } else {
                    viewHolder.showCastQueuePopup(data, castSession, ((StreamLink) list.get(which)).url);
                }
                break;
            }
            case 1: {
                SeriesScreenRef holder2 = (SeriesScreenRef) holderValue;
                Context context = (Context) listValue;
                int index = this.index;
                int defaultIndex = SeriesScreenRef.defaultIndex;
                // In mode 1 which indexes the episode's videos. getEmbed() equal to 1 opens the
                // link in EmbedActivity, otherwise getSupportedHosts() equal to 1 sends it through
                // the resolver, and any other value plays the link directly.
                int downloadId = ((EpisodeVideo) data.getVideos().get(which)).getEmbed();
                SeriesScreenHost fragment2 = holder2.outer;
                if (downloadId == 1) {
                    String embedId = ((EpisodeVideo) data.getVideos().get(which)).getLink();
                    Intent intent = new Intent(fragment2.context, EmbedActivity.class);
                    intent.putExtra("link", embedId);
                    safedkStartActivity(fragment2.context, intent);
                } else if (((EpisodeVideo) data.getVideos().get(which)).getSupportedHosts() == 1) {
                    // The link has to be resolved before it can be streamed.
                    StreamResolver safeBrowsingCallback = new StreamResolver(context);
                    // The resolver key is copied into the static extractorKey only when it is
                    // non-null and b_2.n(settings) is false; otherwise the static keeps whatever
                    // value it held before.
                    if (fragment2.settings.getSettings().getResolverKey() != null && !androidx.concurrent.futures.b_2.n(fragment2.settings)) {
                        StreamResolver.extractorKey = fragment2.settings.getSettings().getResolverKey();
                    }
                    // Both fields are static, so they apply to every StreamResolver, not only to
                    // this one.
                    StreamResolver.resolverHost = AdConfig.resolverHost;
                    // The callback is set before resolve() runs and carries the same holder,
                    // episode and index, which tie the resolved result to this episode.
                    safeBrowsingCallback.callback = new StreamListHolder(holder2, data, index);
                    safeBrowsingCallback.resolve(((EpisodeVideo) data.getVideos().get(which)).getLink());
                } else {
                    String downloadUrl = ((EpisodeVideo) data.getVideos().get(which)).getLink();
                    holder2.playInEasyPlex(index, data, (StreamItem) data.getVideos().get(which), downloadUrl);
                }
                break;
            }
            default: {
                StreamListHolder holder3 = (StreamListHolder) holderValue;
                ArrayList list2 = (ArrayList) listValue;
                // In the default mode, as in mode 0, index selects the episode's video entry while
                // which selects the quality URL.
                String link = ((StreamLink) list2.get(which)).url;
                StreamItem downloadLink = (StreamItem) data.getVideos().get(this.index);
                holder3.ref.playInEasyPlex(this.index, data, downloadLink, link);
                break;
            }
        }
    }

    public static void safedkStartActivity(Context context, Intent intent) {
        // The marker line is logged before the null check, so it appears even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // context must be non-null; a null intent returns without starting anything.
        context.startActivity(intent);
    }
}
