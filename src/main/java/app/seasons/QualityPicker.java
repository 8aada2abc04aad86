/*
 * Handles the links resolved for an episode source on the episode details screen, with the same
 * flow as the adapter-side picker but no cast branch. With z set, each link's quality is listed in
 * an alert dialog and ListItemClickListener handles the pick. With z clear, stream dialog mode 1
 * shows the bottom-sheet player chooser; any other mode launches the in-app player on the first
 * link. Every listener gets this object, the link list and the source, so it can act on the
 * choice.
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
import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.streams.ListItemClickListener;
import app.ui.handlers.DialogActionClickListener;
import app.ui.handlers.DialogActionListener;
import app.ui.handlers.DialogDismissListener2;
import app.ui.handlers.PlayerLaunchClickListener;
import app.ui.handlers.ServerOptionClickListener;
import episodes.EpisodeSource;
import versioning.StreamLink;
import resolver.StreamResolver;

public final class QualityPicker implements StreamResolver.AnimeAdapterEvents {
    public final EpisodeDetailsActivity activity;
    /**
     * The source being played; it is passed unchanged to every listener and to
     * launchEasyPlexPlayer.
     */
    public final EpisodeSource holder;

    @Override
    public final void onFailure() {
        // A failed resolution only shows a short toast in the activity.
        Toast.makeText(this.activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> arrayList, boolean z) {
        EpisodeSource episodeSource = this.holder;
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        if (z) {
            // Only the choice path checks for null, so the other two paths need a non-null list;
            // here a null list shows a NULL toast instead.
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    // Labels follow list order, so dialog item i maps back to arrayList.get(i).
                    charSequenceArr[i] = arrayList.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(episodeDetailsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(episodeDetailsActivity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new ListItemClickListener(3, this, arrayList, episodeSource));
                builder.show();
                return;
            }
            Toast.makeText(episodeDetailsActivity, "NULL", Toast.LENGTH_SHORT).show();
        } else if (episodeDetailsActivity.settingsManager.getSettings().getStreamDialogMode() == 1) {
            Dialog dialog = new Dialog(episodeDetailsActivity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams e = a_2.e(0, dialog.getWindow());
            tx.a(dialog, e);
            e.gravity = Gravity.BOTTOM;
            e.width = WindowManager.LayoutParams.MATCH_PARENT;
            e.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each option's listener receives the list, the source and the dialog, plus a trailing
            // integer passed on unchanged.
            linearLayout.setOnClickListener(new ServerOptionClickListener(this, arrayList, episodeSource, dialog, 2));
            linearLayout2.setOnClickListener(new PlayerLaunchClickListener(this, arrayList, episodeSource, dialog, 3));
            linearLayout4.setOnClickListener(new DialogActionClickListener(this, arrayList, episodeSource, dialog, 8));
            // This listener takes the source before the list and no trailing integer, unlike the
            // other three.
            linearLayout3.setOnClickListener(new DialogActionListener(this, episodeSource, arrayList, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(e);
            // The close button is bound to a DialogDismissListener2 holding this dialog.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 12));
            dialog.show();
            dialog.getWindow().setAttributes(e);
        } else {
            // Plays the first link directly; get(0) throws on an empty list.
            episodeDetailsActivity.launchEasyPlexPlayer(episodeSource, arrayList.get(0).url);
        }
    }

    public QualityPicker(EpisodeDetailsActivity episodeDetailsActivity, EpisodeSource episodeSource) {
        this.activity = episodeDetailsActivity;
        this.holder = episodeSource;
    }
}
