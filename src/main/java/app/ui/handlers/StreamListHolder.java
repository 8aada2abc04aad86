/*
 * Receives the result of resolving one episode's streams and decides how to play it on the series
 * screen reached through the stored reference. In quality mode it lists the link labels in an
 * alert dialog; otherwise it sends the first link to a cast queue, to a player-choice bottom
 * sheet, or to the in-app player, depending on the cast session and settings. Each sheet row gets
 * its own click listener built from this holder, the links, the episode and the sheet.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import resolver.StreamResolver;
import app.ui.handlers.SeriesScreenHost.SeriesScreenRef;
import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;

/**
 * Receives the resolved links for one episode. Position is used as an index into the episode's
 * video list (direct play).
 */
public final class StreamListHolder implements StreamResolver.AnimeAdapterEvents {
    public final SeriesScreenRef ref;
    public final Episode episode;
    public final int position;

    public StreamListHolder(SeriesScreenRef screenRef, Episode episode, int i) {
        this.ref = screenRef;
        this.episode = episode;
        this.position = i;
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> arrayList, boolean z) {
        int i = 0;
        SeriesScreenRef screenRef = this.ref;
        // When the flag is true the user picks a quality: labels are copied in list order, so row
        // n of the dialog shows link n's label, and the listener receives the full list to map the
        // pick back.
        if (z) {
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                while (i < arrayList.size()) {
                    charSequenceArr[i] = arrayList.get(i).label;
                    i++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(screenRef.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(screenRef.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                StreamChoiceListener qualityChoiceListener = new StreamChoiceListener(screenRef, this.episode, arrayList, this.position);
                builder.setItems(charSequenceArr, qualityChoiceListener);
                builder.show();
                return;
            }
            // A null list in quality mode only shows a short toast; no dialog is built.
            Toast.makeText(screenRef.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // This path reads arrayList.get(0), so it needs a non-null, non-empty list.
        CastSession session = androidx.activity.e.f(screenRef.outer.context);
        int i2 = this.position;
        Episode episode = this.episode;
        // With a session, the first link goes to showCastQueuePopup.
        if (session != null && session.c()) {
            screenRef.showCastQueuePopup(episode, session, arrayList.get(0).tag);
        } else if (screenRef.outer.settings.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(screenRef.outer.context);
            // bottom sheet that lets the user pick the player for the stream
            WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            tx.a(dialog, params);
            // The sheet fills the window and is anchored at the bottom.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // All four rows must exist in the layout; a null from findViewById would fail at
            // setOnClickListener.
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            linearLayout.setOnClickListener(new DialogActionClickListener(this, arrayList, this.episode, dialog, 1));
            linearLayout2.setOnClickListener(new PlayerLaunchClickListener(this, arrayList, this.episode, dialog, 1));
            linearLayout4.setOnClickListener(new WebCastClickListener(this, arrayList, this.episode, dialog, 0));
            linearLayout3.setOnClickListener(new ActionClickListener2(this, this.episode, this.position, arrayList, dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The close button gets a dismiss listener built with selector 4.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 4));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            String tag = arrayList.get(0).tag;
            // Direct play uses position as the index into the episode's videos, so it must be in
            // range.
            screenRef.playInEasyPlex(i2, episode, (StreamItem) episode.getVideos().get(i2), tag);
        }
    }

    @Override
    public final void onFailure() {
        Toast.makeText(this.ref.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
