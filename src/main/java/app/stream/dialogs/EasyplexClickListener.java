/*
 * Starts playback of a chosen stream link and then hides the given dialog, for either a single
 * media item or a season. Each constructor fixes arrayIndex: 0 pairs an AnimeEntryHolder owner
 * with a MediaItem2, and 1 pairs a QualitySelectCallback owner with a SeasonData. onClick depends
 * on that pairing when it casts holder and data.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import model.AnimeDetailsModel;
import model.MediaItem2;
import resolver.StreamResolver;
import seasons.SeasonData;
import versioning.StreamLink;

public final class EasyplexClickListener implements View.OnClickListener {

    public final int arrayIndex;
    public final StreamResolver.AnimeAdapterEvents holder;

    // a MediaItem2 for arrayIndex 0, a SeasonData otherwise
    public final Object data;

    public final AnimeDetailsModel details;

    public final ArrayList items;

    public final int index;

    public final Dialog dialog;


    @Override
    public void onClick(View v) {


        // Case 0 uses the tag at index and passes 0 as the position. The default case always uses
        // the first link's tag and passes index as the position argument, so in the season form
        // index is not a list index.
        switch (arrayIndex) {
            case 0:
                PagingController.AnimeEntryAdapter.playStream(((AnimeEntryHolder) holder).owner.adapter,(MediaItem2) data, 0,details, ((StreamLink) items.get(index)).tag);
                dialog.hide();
                break;
            default:
                PagingController.AnimeEntryAdapter.playStream(((QualitySelectCallback) holder).resolveHolder.adapter,(SeasonData) data,details,index, ((StreamLink) items.get(0)).tag);
                dialog.hide();
                break;
        }

    }


    public EasyplexClickListener(AnimeEntryHolder holder,MediaItem2  item, AnimeDetailsModel m, ArrayList strings, int selectedIndex, Dialog _dialog){
        this.arrayIndex = 0;
        this.holder = holder;
        this.data = item;
        this.details = m;
        this.items = strings;
        this.index = selectedIndex;
        this.dialog = _dialog;

    }


    public EasyplexClickListener(QualitySelectCallback callback, SeasonData season, AnimeDetailsModel m, int beiter, ArrayList titles, Dialog dialog) {
        this.arrayIndex = 1;
        this.holder = callback;
        this.data = season;
        this.details = m;
        this.items = titles;
        this.index = beiter;
        this.dialog = dialog;
    }
}
