/*
 * Handles a pick in a quality list for two callers, and the constructor decides which. Kind 0
 * plays the chosen quality of a movie; kind 1 starts a download of it for an episode. The dialog's
 * index selects a StreamLink in qualities, and that link's tag is passed on. The untyped movie,
 * episode and qualities fields are cast back in onClick, so each constructor must store the types
 * its branch expects.
 */
package app.slider.sum;

import android.content.DialogInterface;

import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.seasons.StreamLinkListener;
import videos.EpisodeItem;
import resolver.StreamResolver.AnimeAdapterEvents;
import versioning.StreamLink;
import model.MediaItem2;
import episodes.Episode;
import episodes.StreamItem;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final AnimeAdapterEvents loader;
    /**
     * Raw list whose elements are cast to StreamLink; the dialog's index must be valid for it,
     * which holds when the dialog items were built from this list in the same order.
     */
    public final ArrayList qualities;

    public final Object movie;
    public final int position;
    /**
     * For kind 0 this is the episode passed to the player; for kind 1 it is the filtered stream
     * list indexed by position.
     */
    public final Object episode;


    /**
     * 0 from the movie constructor and 1 from the episode constructor; any non-zero value takes
     * the download branch.
     */
    public final int kind;

    public QualityPickListener(QualityLoadCallback loader, MediaItem2 movie, ArrayList m3u8Qualities, int position, EpisodeItem link) {
        this.kind = 0;
        this.loader = loader;
        this.movie = movie;
        this.qualities = m3u8Qualities;
        this.position = position;
        this.episode = link;
    }
    public QualityPickListener(StreamLinkListener loader, Episode episodeData, ArrayList m3u8Qualities, List<StreamItem> filteredStreams,  int position) {
        this.kind = 1;
        this.loader = loader;
        this.movie = episodeData;
        this.qualities = m3u8Qualities;
        this.episode = filteredStreams;
       this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                QualityLoadCallback a = (QualityLoadCallback) loader;
                MediaItem2 movie = (MediaItem2) this.movie;
                EpisodeItem link = (EpisodeItem) episode;
                MovieDetailsActivity b = a.activity;
                int pos =   position;
                // Same order as for a single link: first the cast queue, then the stream dialog
                // when the setting is 1, then the player.
                if (b.castSession != null && b.castSession.c()) {
                    b.showCastQueuePopup(movie, ((StreamLink) qualities.get(which)).tag);
                } else if (b.settingsManager.getSettings().getShowStreamDialog() == 1) {
                    b.showStreamDialog(movie, ((StreamLink) qualities.get(which)).tag, movie.getVideos().get(pos));
                } else {
                    b.openPlayerActivity(movie, ((StreamLink) qualities.get(which)).tag, link);
                }
                break;
            }
            default: {
                StreamLinkListener a = (StreamLinkListener) loader;
                Episode episodeData = (Episode) movie;
                List<StreamItem> filteredStreams = (List<StreamItem>) episode;
                int pos =   position;

                String     quality = ((StreamLink) qualities.get(which)).tag;
                // position picks the stream and which picks the quality; for example, position 2
                // with which 0 downloads the first quality of the third filtered stream.
                StreamItem selectedStream = filteredStreams.get(pos);
                a.adapter.startDownload(episodeData,  quality, selectedStream);
                break;

            }
        }
    }
}
