/*
 * Plays the quality the user picks in a dialog of resolved links. The chosen link's URL and the
 * stored episode values are built into a MediaInfo2 and handed to the player activity held by the
 * owner's host. SourceResolveListener creates it with the link list and copies of its own fields.
 */
package app.player;

import android.content.DialogInterface;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaInfo2;
import versioning.StreamLink;
import model.MediaItem2;

import java.util.ArrayList;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final SourceResolveListener owner;
    public final MediaItem2 details;
    public final String showName;
    public final String mediaType;
    public final String seasonLabel;
    /**
     * A raw list of StreamLink entries; which indexes it directly, so its order must match the
     * dialog's labels.
     */
    public final ArrayList qualityOptions;
    public final String episodeTitle;
    public final Integer episodeNumber;
    public final String imageUrl;
    public final String backdropUrl;
    public final String overview;
    public final String releaseDate;
    public final String rating;
    public final String sourceLabel;
    public final int mediaId;
    public final String referer;
    /**
     * season and episode are unboxed on click, so a null in either throws NullPointerException.
     */
    public final Integer season;
    public final Integer episode;
    public final float score;
    public final String headers;
    public final String subtitleUrl;
    public final int position;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MediaItem2 details = this.details;
        int seasonValue = this.season;
        int episodeValue = this.episode;
        MediaInfo2 mediaInfo = MediaInfo2.create(details.getId(), null, this.showName, this.mediaType, this.seasonLabel, ((StreamLink) this.qualityOptions.get(which)).url, this.episodeTitle, null,
                this.episodeNumber, this.imageUrl, this.backdropUrl, this.overview, this.releaseDate, this.rating, null, this.sourceLabel, details.getPremium(), this.mediaId,
                details.getImdbExternalId(), this.referer, seasonValue, episodeValue, this.owner.host.subtitle, details.getName(), this.score, this.headers, this.subtitleUrl, this.position);
        // The host's context must be an EasyPlexMainPlayer for the cast to succeed.
        HistoryRepository host = this.owner.host;
        ((EasyPlexMainPlayer) host.context).playMedia(mediaInfo);
    }

    /**
     * Arguments are stored by position, not by name, e.g. the literal "1" that
     * SourceResolveListener passes fourth lands in mediaType.
     */
    public QualityClickListener(SourceResolveListener owner, MediaItem2 details, String showName, String mediaType, String seasonLabel, ArrayList qualityOptions, String episodeTitle, Integer episodeNumber, String imageUrl, String backdropUrl, String overview, String releaseDate, String rating, String sourceLabel, int mediaId, String referer, Integer season, Integer episode, float score, String headers, String subtitleUrl, int position) {
        this.owner = owner;
        this.details = details;
        this.showName = showName;
        this.mediaType = mediaType;
        this.seasonLabel = seasonLabel;
        this.qualityOptions = qualityOptions;
        this.episodeTitle = episodeTitle;
        this.episodeNumber = episodeNumber;
        this.imageUrl = imageUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.rating = rating;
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
