/*
 * Handles StreamResolver results for a server entry holder that has no start index, so it uses the
 * holder's own details as player data. A list result opens a cancellable quality dialog, and
 * StreamChoiceListener2 handles the chosen row. A single result opens the bottom player sheet when
 * the player setting is 1. Otherwise it plays the first link at position 0 with playDirect.
 * onFailure shows an error toast.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.tx;
import com.jalvobex.R;

import java.util.ArrayList;

import app.util.DialogAnimator;
import app.ui.handlers.DialogActionListener3;
import app.ui.handlers.DialogActionListener;
import app.ui.handlers.PlayerClickListener2;
import app.ui.handlers.QualityItemClickListener;
import seasons.SeasonData;
import resolver.StreamResolver;
import app.seasons.StreamChoiceListener2;
import versioning.StreamLink;

public final class SourceSelectCallback implements StreamResolver.AnimeAdapterEvents {

    public final PagingController.AnimeEntryAdapter.ServerPlayHandlerItem holder;
    public final SeasonData streamInfo;


    public SourceSelectCallback(
            PagingController.AnimeEntryAdapter.ServerPlayHandlerItem serverPlayHandlerItem,
            SeasonData streamInformation) {
        this.holder = serverPlayHandlerItem;
        this.streamInfo = streamInformation;
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> links, boolean isList) {
        final SeasonData stream = streamInfo;
        final PagingController.AnimeEntryAdapter.ServerPlayHandlerItem holder = this.holder;
        if (isList) {
            if (links != null) {
                // Labels keep list order, so the dialog's row index selects the matching link.
                CharSequence[] items = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    items[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.controller.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                // holder.details is passed as the player data because this callback stores none of
                // its own.
                builder.setItems(items, new StreamChoiceListener2(
                        SourceSelectCallback.this, links, stream, holder.details));
                builder.show();
            } else {
                Toast.makeText(holder.adapter.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Player choice 1 shows the sheet, and any other value plays at once.
            if (holder.adapter.controller.settingsManager.getSettings().getPlayerChoice() == 1) {

                Dialog dialog = new Dialog(holder.adapter.controller.context);
                WindowManager.LayoutParams lp = androidx.concurrent.futures.a_2.e(0,
                        androidx.activity.e.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                tx.a(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // The sheet fills the window.
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                // Each option receives this callback, the links, the season and the sheet; the
                // easyplex one also gets holder.details.
                vlc.setOnClickListener(new DialogActionListener(SourceSelectCallback.this, links, stream, dialog, 11));
                mxPlayer.setOnClickListener(new PlayerClickListener2(SourceSelectCallback.this, links, stream, dialog, 8));
                webCast.setOnClickListener(new QualityItemClickListener(SourceSelectCallback.this, links, stream, dialog, 11));
                easyplexPlayer.setOnClickListener(new DialogActionListener3(
                        SourceSelectCallback.this, stream, holder.details, links, dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                // The close button is wired through DialogAnimator, which receives the sheet, its
                // close view and the same layout parameters.
                DialogAnimator.showDialogWithClick(dialog, 23, dialog.findViewById(R.id.bt_close), lp);
            } else {
                // Position 0 is passed and links[0] is played, so links must not be empty here.
                PagingController.AnimeEntryAdapter.playDirect(holder.adapter, stream, holder.details,
                        0, links.get(0).url);
            }
        }
    }

    @Override
    public final void onFailure() {
        Toast.makeText(holder.adapter.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
