/*
 * Click listener that, given a ResolverCallback as source and a SeasonData as owner, plays the
 * link at index through ViewUtils.startVlc, using the context of the callback holder's adapter
 * controller, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.stream.dialogs.PagingController;
import app.stream.dialogs.ResolverCallback;
import app.ui.ViewUtils;
import episodes.Episode;
import seasons.SeasonData;
import versioning.StreamLink;

/**
 * The VLC row of a player chooser: opens the chosen link of the list in VLC and hides the chooser.
 * Kind 10: source is the continue-watching entry's ResolverCallback and owner its SeasonData.
 */
public final class VlcOptionListener implements View.OnClickListener {
    public final Object source;
    public final ArrayList items;
    public final int index;
    public final Object owner;
    public final Dialog dialog;
    public final int kind;

    public VlcOptionListener(Object source, ArrayList items, int index, Object owner, Dialog dialog, int kind) {
        this.source = source;
        this.items = items;
        this.index = index;
        this.owner = owner;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ResolverCallback callback = (ResolverCallback) source;
        SeasonData seasonData = (SeasonData) owner;
        PagingController.AnimeEntryAdapter adapter = callback.holder.adapter;
        // items must hold StreamLink objects and index must lie within the list; otherwise this
        // throws ClassCastException or IndexOutOfBoundsException.
        String url = ((StreamLink) items.get(index)).url;
        // The season data's first episode goes along with the link; an empty episode list throws
        // before the dialog is hidden.
        ViewUtils.startVlc(adapter.controller.context, url, (Episode) seasonData.getEpisodes().get(0));
        dialog.hide();
    }
}
