/*
 * Dialog click handler built by QualityPickerListener. The clicked index selects a StreamLink
 * whose tag is played through the picker's holder, together with the episode's StreamItem at the
 * stored index rather than the first one.
 */
package app.player;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {

    public final QualityPickerListener listener;

    public final Episode episode;

    public final ArrayList links;

    public final int position;

    public final int index;

    /**
     * i is the row position passed on to playStream; i2 is the StreamItem index within the
     * episode's videos.
     */
    public QualityDialogClickListener(QualityPickerListener qualityPickerListener, Episode episode, ArrayList arrayList, int i, int i2) {
        this.listener = qualityPickerListener;
        this.episode = episode;
        this.links = arrayList;
        this.position = i;
        this.index = i2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityPickerListener qualityPickerListener = this.listener;
        String str = ((StreamLink) this.links.get(i)).tag;
        // The dialog labels were built in list order, so the clicked index i refers to the same
        // entry in links; index must be valid for getVideos.
        qualityPickerListener.adHolder.playStream(this.position, this.episode, (StreamItem) this.episode.getVideos().get(this.index), str);
    }
}
