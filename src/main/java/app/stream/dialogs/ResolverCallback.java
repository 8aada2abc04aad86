/*
 * Handles StreamResolver results for a server entry holder; StreamChoiceListener installs it with
 * the chosen stream row as startIndex before resolving. A list result shows a cancellable quality
 * dialog, and PlayerChoiceListener handles the pick with the season, player details and index. A
 * single result opens the bottom player sheet when the player setting is 1; otherwise it plays the
 * first link at startIndex with playDirect. onFailure shows an error toast. Unlike
 * QualitySelectCallback, it has no cast path and calls playDirect rather than playStream.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.tx;
import com.jalvobex.R;

import java.util.ArrayList;

import app.favourites.DismissClickListener;
import app.ui.handlers.PlayerChoiceListener;
import app.ui.handlers.PlayerClickListener2;
import app.ui.handlers.QualityItemClickListener;
import app.ui.handlers.ServerOptionClickListener;
import seasons.SeasonData;
import model.AnimeDetailsModel;
import resolver.StreamResolver;
import versioning.StreamLink;

public final class ResolverCallback implements StreamResolver.AnimeAdapterEvents {

    public final PagingController.AnimeEntryAdapter.ServerPlayHandlerItem holder;
    public final SeasonData streamInfo;
    public final AnimeDetailsModel playerConfig;
    /**
     * Row of the resolved stream item in the season's first episode, as passed by
     * StreamChoiceListener; it is reused as the playback position.
     */
    public final int startIndex;


    public ResolverCallback(
            PagingController.AnimeEntryAdapter.ServerPlayHandlerItem serverPlayHandlerItem,
            SeasonData streamInformation,
            AnimeDetailsModel animeDetailsModel,
            int index) {
        this.holder = serverPlayHandlerItem;
        this.streamInfo = streamInformation;
        this.playerConfig = animeDetailsModel;
        this.startIndex = index;
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> links, boolean isList) {
        // This local shadows the field of the same name, and both refer to the same holder.
        final PagingController.AnimeEntryAdapter.ServerPlayHandlerItem holder = this.holder;
        if (isList) {
            if (links != null) {
                // Labels in list order keep the dialog's row index aligned with links.
                CharSequence[] items = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    items[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.controller.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                final SeasonData stream = streamInfo;
                final AnimeDetailsModel player = playerConfig;
                final int index = startIndex;

                builder.setItems(items, new PlayerChoiceListener(
                        ResolverCallback.this, links, stream, player, index));
                builder.show();
            } else {
                Toast.makeText(holder.adapter.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Player choice 1 lets the user pick a player from the sheet, and any other value
            // plays at once.
            if (holder.adapter.controller.settingsManager.getSettings().getPlayerChoice() == 1) {

                Dialog dialog = new Dialog(holder.adapter.controller.context);
                WindowManager.LayoutParams lp = androidx.concurrent.futures.a_2.e(0,
                        androidx.activity.e.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                tx.a(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);

                vlc.setOnClickListener(new PlayerClickListener2(ResolverCallback.this, links, streamInfo, dialog, 7));
                mxPlayer.setOnClickListener(new QualityItemClickListener(ResolverCallback.this, links, streamInfo, dialog, 10));
                webCast.setOnClickListener(new ServerOptionClickListener(ResolverCallback.this, links, streamInfo, dialog, 6));
                // This is the kind 1 DialogActionListener, which plays links[0] at position
                // startIndex.
                easyplexPlayer.setOnClickListener(new DialogActionListener(
                        ResolverCallback.this, streamInfo, playerConfig, startIndex, links, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                View dismiss = dialog.findViewById(R.id.bt_close);

                dismiss.setOnClickListener(new DismissClickListener(dialog, 7));
                dialog.show();
                dialog.getWindow().setAttributes(lp);


            } else {
                // A single result plays links[0] at startIndex, so links must hold at least one
                // entry.
                PagingController.AnimeEntryAdapter.playDirect(holder.adapter, streamInfo, playerConfig, startIndex, links.get(0).url);
            }
        }
    }

    @Override
    public final void onFailure() {
        Toast.makeText(holder.adapter.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
