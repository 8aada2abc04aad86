/*
 * Handles a tap on a player option for SourceSelectCallback's links. It plays items[index] through
 * the owner holder's adapter with playDirect at position 0, then hides the sheet.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import seasons.SeasonData;
import model.AnimeDetailsModel;
import versioning.StreamLink;

public final class SourceDialogClickListener implements View.OnClickListener {

    public final SourceSelectCallback owner;
    public final SeasonData streamInfo;
    public final AnimeDetailsModel playerConfig;
    /**
     * Raw list whose elements are cast to StreamLink when read.
     */
    public final ArrayList items;
    public final int index;
    public final Dialog dialog;


    public SourceDialogClickListener(
            SourceSelectCallback sourceSelectCallback,
            SeasonData seasonData,
            AnimeDetailsModel animeDetailsModel,
            ArrayList arrayList,
            int position,
            Dialog linkDialog) {
        this.owner = sourceSelectCallback;
        this.streamInfo = seasonData;
        this.playerConfig = animeDetailsModel;
        this.items = arrayList;
        this.index = position;
        this.dialog = linkDialog;
    }

    @Override
    public final void onClick(View v) {
        // Example: index 1 plays the second link's URL, and the position argument stays 0 whatever
        // index is.
        PagingController.AnimeEntryAdapter.playDirect(owner.holder.adapter, streamInfo, playerConfig,
                0,
                ((StreamLink) items.get(index)).url);
        dialog.hide();
    }
}
