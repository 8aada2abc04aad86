/*
 * Handles a tap in the quality list built by QualityPickCallback. The tapped index selects a
 * StreamLink, and its url is passed with the owner's holder and the item to showDownloadOptions.
 * The same url is then written through Logger2 at error level with no format arguments.
 */
package download.ui;

import android.content.DialogInterface;

import java.util.ArrayList;

import videos.EpisodeItem;

import versioning.StreamLink;

import logging.Logger2;

public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final EpisodeItem item;
    public final ArrayList qualities;
    public final QualityPickCallback owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityPickCallback owner = this.owner;
        owner.getClass();
        ArrayList<StreamLink> qualities = this.qualities;
        // The tapped index is valid for this list because the dialog's names were built from it in
        // the same order.
        String url = qualities.get(i).url;
        DownloadAdapter.DownloadViewHolder.showDownloadOptions(owner.holder, this.item, url);

        String logUrl = qualities.get(i).url;
        final Object[] args = new Object[0];
        Logger2.instance.error(logUrl, args);
    }

    public QualityItemClickListener(QualityPickCallback owner, EpisodeItem item, ArrayList qualities) {
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
    }
}
