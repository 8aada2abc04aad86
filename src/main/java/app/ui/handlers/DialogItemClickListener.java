/*
 * Click handler for one link button in a stream dialog: it plays the chosen stream of an episode
 * in the built-in player using the chosen link's URL, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;

public final class DialogItemClickListener implements View.OnClickListener {
    public final StreamListHolder holder;
    public final Episode item;
    public final int position;
    public final ArrayList<StreamLink> links;
    public final int linkIndex;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        // linkIndex picks the link and position picks the stream; both are fixed when the listener
        // is built.
        String text = ((StreamLink) this.links.get(this.linkIndex)).url;
        Episode gi = this.item;
        List<StreamItem> list = gi.getStreams();
        int position = this.position;
        StreamItem streamItem = list.get(position);
        this.holder.ref.playInEasyPlex(position, gi, streamItem, text);
        // hide keeps the dialog object instead of dismissing it.
        this.dialog.hide();
    }
    public DialogItemClickListener(StreamListHolder holder, Episode item, int position,
                            ArrayList<StreamLink> links, int linkIndex, Dialog dialog) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.links = links;
        this.linkIndex = linkIndex;
        this.dialog = dialog;
    }
}
