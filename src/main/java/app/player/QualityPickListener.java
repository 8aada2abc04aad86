/*
 * Click handler for an episode's quality picker. The tapped index selects a StreamLink from items,
 * and its URL, the episode, the episode's video at linkIndex and the row position go to the
 * holder's preparePlayback. The items must be in the same order as the dialog entries.
 */
package app.player;

import android.content.DialogInterface;

import episodes.Episode;

import versioning.StreamLink;

import java.util.ArrayList;

public final class QualityPickListener implements DialogInterface.OnClickListener {

    public final QualityChoiceListener holder;
    public final int linkIndex;
    public final int position;

    public final Episode episode;

    public final ArrayList items;

    public QualityPickListener(QualityChoiceListener choiceListener, Episode episode, ArrayList items, int itemPosition, int linkIndex) {
        this.holder = choiceListener;
        this.episode = episode;
        this.items = items;
        this.position = itemPosition;
        this.linkIndex = linkIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityChoiceListener choiceListener = this.holder;
        String link = ((StreamLink) this.items.get(i)).url;
        // The get(linkIndex) call throws when linkIndex is past the end of the episode's video
        // list.
        choiceListener.holder.preparePlayback(position, this.episode, episode.getVideos().get(linkIndex), link);
    }
}
