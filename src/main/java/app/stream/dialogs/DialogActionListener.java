/*
 * Handles a tap on the easyplex entry of the bottom player sheet. It starts playback of one
 * resolved StreamLink through the entry adapter, then hides that sheet. The sheet is built by
 * ResolverCallback or by QualityClickListener for DirectLinkCallback, and that callback is passed
 * as owner so the click can reach its holder's adapter. Which constructor ran is recorded in kind.
 * onClick branches on kind to pick the playback call and to decide how index is used.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import seasons.SeasonData;
import model.AnimeDetailsModel;
import resolver.StreamResolver;
import versioning.StreamLink;

public final class DialogActionListener implements View.OnClickListener {

    /**
     * 0 comes from the DirectLinkCallback constructor and 1 from the ResolverCallback one; onClick
     * casts owner by this value, so it must match the owner's real type.
     */
    public final int kind;
    public final StreamResolver.AnimeAdapterEvents owner;
    public final SeasonData streamInfo;
    public final AnimeDetailsModel playerConfig;
    /**
     * Raw list whose elements are cast to StreamLink when read.
     */
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;


    public DialogActionListener(
            DirectLinkCallback directLinkCallback,
            SeasonData seasonData,
            AnimeDetailsModel animeDetailsModel,
            ArrayList arrayList,
            int streamItemIndex,
            Dialog streamingDialog) {
        kind = 0;
        this.owner = directLinkCallback;
        this.streamInfo = seasonData;
        this.playerConfig = animeDetailsModel;
        this.items = arrayList;
        this.index = streamItemIndex;
        this.dialog = streamingDialog;
    }

    public DialogActionListener(
            ResolverCallback resolverCallback,
            SeasonData seasonData,
            AnimeDetailsModel animeDetailsModel,
            int streamItemIndex,
            ArrayList arrayList,
            Dialog streamingDialog) {
        kind = 1;
        this.owner = resolverCallback;
        this.streamInfo = seasonData;
        this.playerConfig = animeDetailsModel;
        this.index = streamItemIndex;
        this.items = arrayList;
        this.dialog = streamingDialog;
    }


    @Override
    public final void onClick(View v) {
        // Case 0 plays items[index] at position 0, while the other case plays items[0] at position
        // index. With index 2, case 0 plays the third link and case 1 plays the first link at
        // position 2.
        switch (kind) {
            case 0:
                PagingController.AnimeEntryAdapter.playStream(((DirectLinkCallback) owner).resolveHolder.adapter, streamInfo,
                        playerConfig, 0,
                        ((StreamLink) items.get(index)).url);
                dialog.hide();
                return;
            default:
                PagingController.AnimeEntryAdapter.playDirect(((ResolverCallback) owner).holder.adapter, streamInfo,
                        playerConfig, index,
                        ((StreamLink) items.get(0)).url);
                dialog.hide();
        }
    }
}
