/*
 * Click handler that holds everything needed to play one chosen link. On click it reads that
 * link's URL and hands the episode, the position and the episode's stream item at that position to
 * the picker's holder to start the player. It then hides the dialog.
 */
package app.seasons;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;

/**
 * The in-app player row of the player chooser opened after a cast quality pick
 * (StreamSourceChoiceListener): plays the picked link in EasyPlex and hides the chooser.
 */
public final class EasyplexClickListener implements View.OnClickListener {
    public final CastQualityPicker picker;
    public final Episode episode;
    public final int position;
    public final ArrayList links;
    public final int index;
    public final Dialog dialog;

    public EasyplexClickListener(CastQualityPicker picker, Episode episode, int position, ArrayList links, int index, Dialog dialog) {
        this.picker = picker;
        this.episode = episode;
        this.position = position;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // links is a raw list, so the element is cast to StreamLink, and index must lie within its
        // bounds.
        String url = ((StreamLink) this.links.get(this.index)).url;
        this.picker.holder.startPlayer(this.position, this.episode, (StreamItem) this.episode.getVideos().get(this.position), url);
        this.dialog.hide();
    }
}
