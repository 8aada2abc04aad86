/*
 * Reacts to a tap on one entry of a stream-link dialog, where which indexes the list of StreamLink
 * versions. One constructor sets mode 0 and stores a download owner, the episode and its stream
 * items. The other sets mode 1 and stores a resolver owner, season data and a details model, and
 * onClick casts the shared Object fields back according to mode. Mode 0 starts a download of the
 * picked URL. Mode 1 either opens a bottom dialog of player options, each given the same links and
 * index, or plays the URL directly, depending on the player type in settings.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.tx;
import com.jalvobex.R;

import app.streams.MultiActionClickListener;
import episodes.Episode;
import episodes.StreamItem;
import app.util.DialogAnimator;
import versioning.StreamLink;
import seasons.SeasonData;
import model.AnimeDetailsModel;
import resolver.StreamResolver;
import app.stream.dialogs.ResolverCallback;
import app.stream.dialogs.SourceItemClickListener;
import app.stream.dialogs.PagingController;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the choice of a stream link: mode 0 hands it to the episode list,
 * mode 1 plays it directly or first lets the user pick a player.
 */
public final class PlayerChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Typed as the common owner type; onClick casts it back to DownloadLinksCallback or
     * ResolverCallback according to mode.
     */
    public final StreamResolver.AnimeAdapterEvents owner;
    /**
     * Only 0 and 1 are set by the constructors; onClick sends every value other than 0 down the
     * resolver path.
     */
    public final int mode;
    public final ArrayList items;
    public final Object target;
    public final Object data;
    /**
     * Index into the stored item list in mode 0, or forwarded with the details model in mode 1;
     * unlike which, it does not come from the dialog tap.
     */
    public final int position;

    public PlayerChoiceListener(final DownloadLinksCallback adapter, final Episode item,
                                final ArrayList versionsList, final List<StreamItem> itemsList,
                                final int position) {
        this.mode = 0;
        this.owner = adapter;
        this.target = item;
        this.items = versionsList;
        this.data = itemsList;
        this.position = position;
    }

    public PlayerChoiceListener(final ResolverCallback player, final ArrayList versionsList,
                                final SeasonData baseData, final AnimeDetailsModel detailsModel,
                                final int position) {
        this.mode = 1;
        this.owner = player;
        this.items = versionsList;
        this.target = baseData;
        this.data = detailsModel;
        this.position = position;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (this.mode) {
            case 0:
                final DownloadLinksCallback listener = (DownloadLinksCallback) owner;
                final Episode episode = (Episode) target;
                final List<StreamItem> allItems = (List<StreamItem>) data;
                // which must be within the bounds of items and must point at a StreamLink, or this
                // line throws; for example, which 1 takes the second version's url.
                final String streamURL = ((StreamLink) items.get(which)).url;
                final StreamItem item = allItems.get(position);
                // The downloaded URL comes from the tapped version, while the StreamItem is the
                // one at the stored position.
                listener.host.startDownload(episode, streamURL, item);
                break;

            default:
                final ResolverCallback outerPresenter = (ResolverCallback) owner;
                final ArrayList linkVersions = items;
                final SeasonData baseData = (SeasonData) target;
                final AnimeDetailsModel detailsModel = (AnimeDetailsModel) data;
                final int position = this.position;
                final PagingController.AnimeEntryAdapter.ServerPlayHandlerItem holderPresenter = outerPresenter.holder;
                // Read on every click, so a settings change applies to the next tap without
                // rebuilding this listener.
                int playerType = holderPresenter.adapter.controller.settingsManager.getSettings().getPlayerType();
                // Player type 1 lets the user pick the player in a bottom dialog
                if (playerType == 1) {
                    final Dialog dialog2 = new Dialog(holderPresenter.adapter.controller.context);
                    final WindowManager.LayoutParams lp2 = androidx.concurrent.futures.a_2.e(0,
                            androidx.activity.e.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    tx.a(dialog2, lp2);
                    lp2.gravity = Gravity.BOTTOM;
                    lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp2.height = WindowManager.LayoutParams.MATCH_PARENT;
                    final LinearLayout btVlcPlayer = dialog2.findViewById(R.id.vlc);
                    final LinearLayout btMxPlayer = dialog2.findViewById(R.id.mxPlayer);
                    final LinearLayout easyplexPlayer = dialog2.findViewById(R.id.easyplexPlayer);
                    final LinearLayout btWebCast = dialog2.findViewById(R.id.webCast);
                    // Each option listener receives the same links, index, season data and dialog
                    // so it can act on the chosen link; the trailing integers are passed through
                    // unchanged.
                    btVlcPlayer.setOnClickListener(new VlcOptionListener(outerPresenter, linkVersions, which, baseData, dialog2, 10));
                    btMxPlayer.setOnClickListener(new ActionClickListener2(outerPresenter, linkVersions, which, baseData, dialog2, 11));
                    btWebCast.setOnClickListener(new MultiActionClickListener(outerPresenter, linkVersions, which, baseData, dialog2, 8));
                    easyplexPlayer.setOnClickListener(new SourceItemClickListener(outerPresenter, baseData, detailsModel, position, linkVersions, which, dialog2));
                    dialog2.show();
                    // The layout params, set above to bottom gravity with full width and height,
                    // are applied to the window after show.
                    dialog2.getWindow().setAttributes(lp2);
                    DialogAnimator.showDialogWithClick(dialog2, 22, dialog2.findViewById(R.id.bt_close), lp2);
                } else {
                    // Any player type other than 1 skips the chooser and plays the picked URL at
                    // once.
                    PagingController.AnimeEntryAdapter.playDirect(holderPresenter.adapter, baseData, detailsModel, position,
                            ((StreamLink) linkVersions.get(which)).url);
                }
                break;
        }
    }
}
