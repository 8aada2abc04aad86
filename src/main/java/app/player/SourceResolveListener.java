/*
 * Turns a StreamResolver result for one title into playback on the host's EasyPlexMainPlayer. When
 * the resolver asks for a choice, the link labels fill a dialog and QualityClickListener plays the
 * picked link; otherwise the first link is built into a MediaInfo2 at once. Both paths pass the
 * same stored fields, plus the host's subtitle and the details' id, premium value, imdb id and
 * name. A failure, or a choice request with null links, only shows a toast.
 */
package app.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaInfo2;
import versioning.StreamLink;
import model.MediaItem2;
import resolver.StreamResolver;

import java.util.ArrayList;

public final class SourceResolveListener implements StreamResolver.AnimeAdapterEvents {
    /**
     * Supplies the context for toasts, dialogs and playback, and the subtitle passed to the media.
     */
    public final HistoryRepository host;
    public final MediaItem2 details;
    public final String title;
    public final String mediaType;
    public final String subtitle;
    public final Integer episodeNumber;
    public final String seasonLabel;
    public final String posterUrl;
    public final String backdropUrl;
    public final String overview;
    public final String releaseDate;
    public final String sourceLabel;
    public final int mediaId;
    public final String referer;
    public final Integer season;
    public final Integer episode;
    public final float score;
    public final String headers;
    public final String subtitleUrl;
    public final int position;

    @Override
    public void onFailure() {
        Toast.makeText(this.host.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLinks(ArrayList<StreamLink> result, boolean mustDialog) {
        if (mustDialog) {
            if (result != null) {
                CharSequence[] qualities = new CharSequence[result.size()];

                // Labels keep the order of result, so the dialog index picks the matching link.
                for (int i = 0; i < result.size(); ++i) {
                    qualities[i] = result.get(i).label;
                }

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.host.context, R.style.MyAlertDialogTheme);
                alertDialog.setTitle(this.host.context.getString(R.string.select_qualities));
                alertDialog.setCancelable(true);
                // The literal "1" after title fills the listener's mediaType and this.mediaType
                // fills its seasonLabel, since the constructor takes arguments by position.
                alertDialog.setItems(qualities, new QualityClickListener(this, this.details, this.title, "1", this.mediaType, result, this.subtitle, this.episodeNumber, this.seasonLabel, this.posterUrl,
                        this.backdropUrl, this.overview, this.releaseDate, this.sourceLabel, this.mediaId, this.referer, this.season, this.episode, this.score, this.headers, this.subtitleUrl, this.position));
                alertDialog.show();
            } else {
                Toast.makeText(this.host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null or empty result throws an exception here, since the first link is read
            // directly; the host's context must be an EasyPlexMainPlayer for the cast below.
            MediaInfo2 mediaInfo = MediaInfo2.create(this.details.getId(), null, this.title, "1", this.mediaType, result.get(0).url, this.subtitle, null, this.episodeNumber, this.seasonLabel, this.posterUrl,
                    this.backdropUrl, this.overview, this.releaseDate, null, this.sourceLabel, this.details.getPremium(), this.mediaId, this.details.getImdbExternalId(), this.referer,
                    this.season, this.episode, this.host.subtitle, this.details.getName(), this.score, this.headers, this.subtitleUrl, this.position);
            ((EasyPlexMainPlayer) this.host.context).playMedia(mediaInfo);
        }

    }

    /**
     * Stores each value for the two playback paths; nothing is checked for null here.
     */
    public SourceResolveListener(HistoryRepository host, MediaItem2 details, String title, String mediaType, String subtitle, Integer episodeNumber, String seasonLabel, String posterUrl, String backdropUrl, String overview, String releaseDate, String sourceLabel, int mediaId, String referer, Integer season, Integer episode, float score, String headers, String subtitleUrl, int position) {
        this.host = host;
        this.details = details;
        this.title = title;
        this.mediaType = mediaType;
        this.subtitle = subtitle;
        this.episodeNumber = episodeNumber;
        this.seasonLabel = seasonLabel;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.sourceLabel = sourceLabel;
        this.mediaId = mediaId;
        this.referer = referer;
        this.season = season;
        this.episode = episode;
        this.score = score;
        this.headers = headers;
        this.subtitleUrl = subtitleUrl;
        this.position = position;
    }
}
