/*
 * Reacts to a choice in a quality list dialog, where which is the chosen row and also the index
 * into the link list. Both constructors fill the same generic fields with different types, and
 * kind tells onClick how to cast them back. Kind 0 comes from DirectLinkCallback and either plays
 * the link or, when the player setting is 1, opens a bottom sheet of player options that each
 * carry which. Kind 1 hands the chosen link's URL, a stream URL and a jump time to
 * ViewUtils.openPlayer.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;

import java.util.ArrayList;

import app.streams.MultiActionClickListener;
import app.ui.ViewUtils;
import app.favourites.DismissClickListener;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ItemActionClickListener;
import seasons.SeasonData;
import model.AnimeDetailsModel;
import versioning.StreamLink;

public final class QualityClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 means firstArg, secondArg and thirdArg hold a DirectLinkCallback, a SeasonData and an
     * AnimeDetailsModel; 1 means a Context, a String stream URL and a String jump time.
     */
    public final int kind;
    public final Object firstArg;
    public final ArrayList items;
    public final Object secondArg;
    public final Object thirdArg;


    public QualityClickListener(DirectLinkCallback holder, ArrayList links, SeasonData stream, AnimeDetailsModel playerConfig) {
        kind = 0;
        this.firstArg = holder;
        this.items = links;
        this.secondArg = stream;
        this.thirdArg = playerConfig;
    }

    public QualityClickListener(Context context, String streamUrl, ArrayList links, String jumpTime) {
        kind = 1;
        this.firstArg = context;
        this.secondArg = streamUrl;
        this.items = links;
        this.thirdArg = jumpTime;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                DirectLinkCallback callback = (DirectLinkCallback) firstArg;
                ArrayList links = items;
                SeasonData stream = (SeasonData) secondArg;
                AnimeDetailsModel player = (AnimeDetailsModel) thirdArg;
                PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt holder = callback.resolveHolder;
                // Player choice 1 lets the user pick a player through the sheet, and any other
                // value plays at once.
                if (holder.adapter.controller.settingsManager.getSettings().getPlayerChoice() == 1) {

                    Dialog dialog2 = new Dialog(holder.adapter.controller.context);
                    WindowManager.LayoutParams lp = androidx.concurrent.futures.a_2.e(0,
                            androidx.activity.e.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    tx.a(dialog2, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog2.findViewById(R.id.webCast);

                    // Each option receives the chosen row index, so it later reads the same link
                    // as the quality picked here.
                    vlc.setOnClickListener(new ActionClickListener2(callback, links, which, stream, dialog2, 10));
                    mxPlayer.setOnClickListener(new MultiActionClickListener(callback, links, which, stream, dialog2, 7));
                    webCast.setOnClickListener(new ItemActionClickListener(callback, links, which, stream, dialog2, 7));
                    // This DialogActionListener has kind 0, so a tap plays links[which] at
                    // position 0.
                    easyplexPlayer.setOnClickListener(new DialogActionListener(callback, stream, player, links, which, dialog2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(lp);
                    View dismiss = dialog2.findViewById(R.id.bt_close);

                    dismiss.setOnClickListener(new DismissClickListener(dialog2, 5));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(lp);
                } else {
                    // Position 0 is passed; the chosen row only selects which link's URL is
                    // played.
                    PagingController.AnimeEntryAdapter.playStream(holder.adapter, stream, player, 0, ((StreamLink) links.get(which)).url);
                }
                return;
            default:
                Context context = (Context) firstArg;
                String streamUrl = (String) secondArg;
                String jumpTime = (String) thirdArg;
                // Example: which 1 opens the second link's URL along with the stored stream URL
                // and jump time.
                ViewUtils.openPlayer(context, streamUrl, ((StreamLink) items.get(which)).url, jumpTime);
        }
    }
}
