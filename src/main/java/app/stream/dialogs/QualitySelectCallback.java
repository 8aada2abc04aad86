/*
 * Handles StreamResolver results for an entry holder, carrying a season, player details and a
 * start index through to playback. A list result opens a cancellable quality dialog, and
 * CastStreamDialogListener handles the pick. A single result goes to a cast session when one is
 * returned and its c() check passes. Failing that, it opens a bottom sheet of player options when
 * the player setting is 1, or else calls playStream directly with the start index. onFailure shows
 * an error toast.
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
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ui.handlers.DismissDialogClickListener;
import app.ui.handlers.PlayerLaunchClickListener;
import app.ui.handlers.QualityItemClickListener;
import app.ui.handlers.ServerOptionClickListener;
import seasons.SeasonData;
import model.AnimeDetailsModel;
import resolver.StreamResolver;
import versioning.StreamLink;

public final class QualitySelectCallback implements StreamResolver.AnimeAdapterEvents {

    public final PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt resolveHolder;
    public final SeasonData streamInfo;
    public final AnimeDetailsModel playerConfig;
    /**
     * Episode position that is forwarded to the cast launch, to the sheet's easyplex option and to
     * playStream.
     */
    public final int startIndex;


    public QualitySelectCallback(
            PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt animeEntryItemHolderAlt,
            SeasonData streamInformation,
            AnimeDetailsModel playerConfiguration,
            int index) {
        this.resolveHolder = animeEntryItemHolderAlt;
        this.streamInfo = streamInformation;
        this.playerConfig = playerConfiguration;
        this.startIndex = index;
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> links, boolean isList) {
        final PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt holder = resolveHolder;
        if (isList) {
            if (links != null) {
                // Labels follow list order, so the row index the dialog reports picks the matching
                // StreamLink.
                CharSequence[] items = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    items[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.controller.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // Copied into locals and handed to the listener, so the dialog's click handler
                // carries the season, player details and index.
                final SeasonData stream = streamInfo;
                final AnimeDetailsModel player = playerConfig;
                final int index = startIndex;

                builder.setItems(items, new CastStreamDialogListener(
                        QualitySelectCallback.this, stream, links, player, index));
                builder.show();
            } else {
                Toast.makeText(holder.adapter.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Cast is tried first; the sheet and direct playback are reached only when the session
            // is null or its c() check is false.
            CastSession cast = androidx.activity.e.f(holder.adapter.controller.context);

            if (cast != null && cast.c()) {
                // Every single-result branch uses links[0], so casting sends the first link with
                // startIndex as the position.
                PagingController.launchCast(holder.adapter.controller, streamInfo, links.get(0).url, cast, startIndex, playerConfig);
            } else if (holder.adapter.controller.settingsManager.getSettings().getPlayerChoice() == 1) {

                Dialog dialog = new Dialog(holder.adapter.controller.context);
                WindowManager.LayoutParams lp = androidx.concurrent.futures.a_2.e(0,
                        androidx.activity.e.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                tx.a(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                // The sheet fills the window width and height.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);

                // Each option receives this callback, the links, the season and the sheet; the
                // easyplex option also gets the player details and startIndex.
                vlc.setOnClickListener(new QualityItemClickListener(this, links, streamInfo, dialog, 9));
                mxPlayer.setOnClickListener(new ServerOptionClickListener(this, links, streamInfo, dialog, 5));
                webCast.setOnClickListener(new PlayerLaunchClickListener(QualitySelectCallback.this, links, streamInfo, dialog, 5));
                easyplexPlayer.setOnClickListener(new EasyplexClickListener(
                        QualitySelectCallback.this, streamInfo, playerConfig, startIndex, links, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                View dismiss = dialog.findViewById(R.id.bt_close);

                dismiss.setOnClickListener(new DismissDialogClickListener(dialog, 15));
                dialog.show();
                dialog.getWindow().setAttributes(lp);


            } else {
                // Plays the first link at startIndex, whereas DirectLinkCallback always passes 0
                // here.
                PagingController.AnimeEntryAdapter.playStream(holder.adapter, streamInfo, playerConfig, startIndex, links.get(0).url);
            }
        }
    }

    @Override
    public final void onFailure() {
        Toast.makeText(resolveHolder.adapter.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
