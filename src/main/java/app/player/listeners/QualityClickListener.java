/*
 * Handles a tap in a quality list dialog for one of two flows, chosen by the constructor that
 * built it. The playback form, built by QualitySelectionCallback, turns the tapped link into a
 * MediaInfo2 and plays it on that callback's player. The download form, built by
 * DownloadLinkListener, passes the tapped link's url and the StreamItem at the stored position to
 * the listener's adapter to start a download. In both forms, which indexes the qualities list
 * directly.
 */
package app.player.listeners;

import android.content.DialogInterface;

import app.media.MediaInfo2;
import app.seasons.DownloadLinkListener;
import episodes.Episode;
import episodes.StreamItem;
import model.MediaItem2;
import resolver.StreamResolver;
import versioning.StreamLink;

import java.util.ArrayList;
import java.util.List;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final int kind; // 0 for QualitySelectionCallback, 1 for DownloadLinkListener
    public final StreamResolver.AnimeAdapterEvents source;
    public final int index;
    public final Object target;
    /**
     * Holds StreamLink entries in the same order as the dialog items, so tapping the second row
     * reads qualities.get(1).
     */
    public final ArrayList qualities;
    /**
     * Holds the episode title String in the playback form and the List of StreamItem in the
     * download form.
     */
    public final Object extra;

    public QualityClickListener(QualitySelectionCallback callback, MediaItem2 episode, String title, ArrayList<StreamLink> qualities, int startPosition) {
        this.kind = 0;
        this.source = callback;
        this.target = episode;
        this.qualities = qualities;
        this.extra = title;
        this.index = startPosition;
    }

    public QualityClickListener(DownloadLinkListener listener, Episode episode, ArrayList<StreamLink> qualities, List<StreamItem> moviesModels, int position) {
        this.kind = 1;
        this.source = listener;
        this.target = episode;
        this.qualities = qualities;
        this.extra = moviesModels;
        this.index = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            // Lógica do QualitySelectionCallback:
            MediaItem2 episode = (MediaItem2) target;
            String title = (String) extra;
            int startPosition = index; // index armazena o startPosition

            QualitySelectionCallback qlt = (QualitySelectionCallback) source;

                String id = String.valueOf(episode.getId());
                String requestType = String.valueOf(episode.getId());
                String providerValue = episode.getTitle();

                // Needs the episode to have at least one video, since get(0) supplies the link,
                // server and player type; the episode id fills both the id and request type slots.
                MediaInfo2 mediaInfo = MediaInfo2.create(id, requestType, title, "0", providerValue, ((StreamLink) qualities.get(which)).url, episode.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, startPosition, episode.getImdbExternalId(), episode.getPosterPath(), qlt.player.getPlayerController().bufferPercent.c, qlt.player.getPlayerController().skipIntroSeconds.c, qlt.player.currentSource, null, episode.getVoteAverage(), episode.getVideos().get(0).getLink(), episode.getVideos().get(0).getServer(), episode.getVideos().get(0).getPlayerType());
                // Assigned before playMedia, in the same order as the direct path in
                // QualitySelectionCallback.
                qlt.player.currentMedia = mediaInfo;
                qlt.player.playMedia(mediaInfo);


        } else { // kind == 1
            // Lógica do DownloadLinkListener:
            Episode episode = (Episode) target;
            List<StreamItem> moviesModels = (List<StreamItem>) extra;
            int position = index;

            DownloadLinkListener listener2 = (DownloadLinkListener) source;

            // position must be a valid index into moviesModels, or get throws.
            StreamItem currentItem = moviesModels.get(position);
            listener2.adapter.startDownload(episode, ((StreamLink) qualities.get(which)).url, currentItem);
        }
    }
}
