/*
 * Click handler for one quality entry: it starts the player of the CastQualityPicker's holder with
 * the link at qualityIndex and the video at index, then hides the dialog that held the entry.
 */
package app.seasons;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;

public final class QualityClickListener implements View.OnClickListener {
    public final CastQualityPicker parent;
    public final Episode episode;
    public final int index;
    /**
     * A raw list whose elements are cast to StreamLink in onClick, so any other element type
     * throws ClassCastException.
     */
    public final ArrayList qualities;
    /**
     * Must be a valid position in qualities, and index a valid position in the episode's video
     * list.
     */
    public final int qualityIndex;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        CastQualityPicker castQualityPicker = this.parent;
        String url = ((StreamLink) this.qualities.get(this.qualityIndex)).url;
        List<StreamItem> list = this.episode.getVideos();
        int index = this.index;
        StreamItem item = list.get(index);
        castQualityPicker.holder.startPlayer(index, this.episode, item, url);
        // The player is started first, then the dialog is hidden with hide(), which leaves it
        // undismissed.
        this.dialog.hide();
    }

    public QualityClickListener(CastQualityPicker castQualityPicker, Episode episode2, int i, ArrayList arrayList, int i2, Dialog dialog2) {
        this.parent = castQualityPicker;
        this.episode = episode2;
        this.index = i;
        this.qualities = arrayList;
        this.qualityIndex = i2;
        this.dialog = dialog2;
    }
}
