/*
 * Takes the links resolved for one video of an episode and decides how to play them. When no
 * quality choice is asked for, the first link goes to a cast queue popup if a cast session is
 * present and its c() check passes. Otherwise the stream dialog mode setting picks between a
 * bottom-sheet player chooser and starting the holder's player at once. When a choice is asked
 * for, an alert dialog lists each link's quality. The listeners built here receive this object, so
 * they can reach the holder, episode and index it keeps.
 */
package app.seasons;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.concurrent.futures.a_2;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.DialogActionListener;
import app.ui.handlers.ItemActionClickListener;
import app.ui.handlers.PlayerClickListener2;
import app.ui.handlers.QualityItemClickListener;
import app.util.DialogAnimator;
import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;
import resolver.StreamResolver;

public final class CastQualityPicker implements StreamResolver.AnimeAdapterEvents {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    /**
     * Position of the video in the episode's getVideos() list; it picks the StreamItem and is also
     * passed on to startPlayer.
     */
    public final int index;
    /**
     * May be null, and a null session keeps playback on this device.
     */
    public final CastSession session;

    @Override
    public final void onFailure() {
        // A failed resolution only shows a short toast in the adapter's context and starts nothing
        // else.
        Toast.makeText(this.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> arrayList, boolean z) {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        // With z clear the first link is played without asking; with z set the user picks a
        // quality from the list.
        if (!z) {
            CastSession castSession = this.session;
            // The cast queue is used only when a session exists and its c() check passes.
            if (castSession == null || !castSession.c()) {
                // Mode 1 shows the player chooser sheet; any other value skips it and starts the
                // in-app player on the first link.
                if (episodeViewHolder.adapter.settingsManager.getSettings().getStreamDialogMode() == 1) {
                    Dialog dialog = new Dialog(episodeViewHolder.adapter.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams e = a_2.e(0, dialog.getWindow());
                    tx.a(dialog, e);
                    // This is a full-size bottom sheet.
                    e.gravity = Gravity.BOTTOM;
                    e.width = WindowManager.LayoutParams.MATCH_PARENT;
                    e.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each option's listener receives the full link list, the episode and the
                    // dialog, so it can pick a link and close the sheet; the trailing integer is
                    // passed to it unchanged.
                    linearLayout.setOnClickListener(new DialogActionListener(this, arrayList, this.episode, dialog, 7));
                    linearLayout2.setOnClickListener(new PlayerClickListener2(this, arrayList, this.episode, dialog, 6));
                    linearLayout4.setOnClickListener(new QualityItemClickListener(this, arrayList, this.episode, dialog, 7));
                    linearLayout3.setOnClickListener(new ItemActionClickListener(this, this.episode, this.index, arrayList, dialog, 3));
                    dialog.show();
                    // The bottom gravity and full size set above take effect only when the params
                    // are written back to the window here, after show().
                    dialog.getWindow().setAttributes(e);
                    DialogAnimator.showDialogWithClick(dialog, 15, dialog.findViewById(R.id.bt_close), e);
                } else {
                    // The list must hold at least one link, since get(0) on an empty list throws,
                    // and index must be valid in getVideos().
                    String url = arrayList.get(0).url;
                    List<StreamItem> list = this.episode.getVideos();
                    int index = this.index;
                    episodeViewHolder.startPlayer(index, this.episode, list.get(index), url);
                }
            } else {
                episodeViewHolder.showCastQueuePopup(this.episode, castSession, arrayList.get(0).url);
            }
        } else if (arrayList != null) {
            // One label per link, in list order, so dialog item i maps back to arrayList.get(i);
            // links with qualities 1080p and 720p give two items in that order.
            CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                charSequenceArr[i2] = arrayList.get(i2).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(episodeViewHolder.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(episodeViewHolder.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The choice listener gets the same list, so it can resolve the clicked position to
            // its StreamLink.
            builder.setItems(charSequenceArr, new StreamSourceChoiceListener(this, this.episode, arrayList, this.index, 2));
            builder.show();
        } else {
            // A null list in choice mode only shows a toast and opens no dialog.
            Toast.makeText(episodeViewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    public CastQualityPicker(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode2, int i, CastSession castSession) {
        this.holder = episodeViewHolder;
        this.episode = episode2;
        this.index = i;
        this.session = castSession;
    }
}
