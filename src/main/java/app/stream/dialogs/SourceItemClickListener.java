/*
 * Handles a tap on a player option for ResolverCallback's links. It plays items[position] with
 * playDirect, using index as the episode position, then hides the sheet.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import seasons.SeasonData;
import model.AnimeDetailsModel;
import versioning.StreamLink;

public final class SourceItemClickListener implements View.OnClickListener {

    public final ResolverCallback owner;
    public final SeasonData streamInfo;
    public final AnimeDetailsModel playerConfig;
    /**
     * Playback position, kept apart from position, which selects the link.
     */
    public final int index;
    public final ArrayList items;
    /**
     * Index into items of the link to play.
     */
    public final int position;
    public final Dialog dialog;


    public SourceItemClickListener(
            ResolverCallback resolverCallback,
            SeasonData seasonData,
            AnimeDetailsModel animeDetailsModel,
            int streamItemIndex,
            ArrayList arrayList,
            int linkIndex,
            Dialog streamingDialog) {
        this.owner = resolverCallback;
        this.streamInfo = seasonData;
        this.playerConfig = animeDetailsModel;
        this.index = streamItemIndex;
        this.items = arrayList;
        this.position = linkIndex;
        this.dialog = streamingDialog;
    }

    @Override
    public final void onClick(View v) {
        // Example: index 3 and position 1 play the second link's URL at position 3.
        PagingController.AnimeEntryAdapter.playDirect(owner.holder.adapter, streamInfo, playerConfig,
                index,
                ((StreamLink) items.get(position)).url);
        dialog.hide();
    }
}
