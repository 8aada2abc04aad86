/*
 * Click handler for a quality-picker list. It holds every value needed to describe the media. When
 * an entry is tapped, it builds a MediaInfo2 from those values plus the URL of the chosen
 * StreamLink and passes it to the player activity. QualityCallback creates one per dialog and
 * shares its link list, so the tapped index picks the matching link. The parent callback supplies
 * the host adapter; its context must be an EasyPlexMainPlayer, and its subtitleLink is read when
 * the entry is tapped.
 */
package app.player;

import android.content.DialogInterface;

import app.media.MediaInfo2;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import versioning.StreamLink;

import model.MediaItem2;

import java.util.ArrayList;

public final class PlayLinkListener implements DialogInterface.OnClickListener {

    /**
     * Callback that built the dialog; its player field gives the context and subtitle link used in
     * onClick.
     */
    public final QualityCallback parent;

    public final MediaItem2 movie;

    public final String title;

    public final String host;

    public final String path;

    public final String tagline;

    public final String language;

    public final String postImage;

    public final String backdrop;

    public final String quality;

    public final String country;

    public final int movieYear;

    public final int movieDuration;

    /**
     * Raw list of StreamLink objects in the same order as the dialog entries; onClick casts the
     * element it reads.
     */
    public final ArrayList qualities;

    public final Integer season;

    public final String episode;

    public final String episodeTitle;

    public final String seasonTitle;

    public final String subtitle;

    /**
     * Kept boxed; onClick unboxes height and width, so a null in either throws
     * NullPointerException.
     */
    public final Integer height;

    public final Integer width;

    public final float rating;

    /**
     * Stores the arguments by parameter name; callers pass them positionally, so the argument
     * order alone decides which value lands in which field.
     */
    public PlayLinkListener(QualityCallback parent, MediaItem2 movie, String title, String host, String path, ArrayList qualities, String quality, Integer season, String episode, String episodeTitle, String seasonTitle, String posterPath, String backdropPath, String language, int movieDuration, String tagline, Integer width, Integer height, float rating, String country, String subtitle, int movieYear) {
        this.parent = parent;
        this.movie = movie;
        this.title = title;
        this.host = host;
        this.path = path;
        this.qualities = qualities;
        this.quality = quality;
        this.season = season;
        this.episode = episode;
        this.episodeTitle = episodeTitle;
        this.seasonTitle = seasonTitle;
        this.postImage = posterPath;
        this.backdrop = backdropPath;
        this.tagline = tagline;
        this.language = language;
        this.movieDuration = movieDuration;
        this.rating = rating;
        this.width = width;
        this.height = height;
        this.country = country;
        this.subtitle = subtitle;
        this.movieYear = movieYear;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String title = this.title;
        String host = this.host;
        String path = this.path;
        String quality = this.quality;
        Integer season = this.season;
        String episode = this.episode;
        String episodeTitle = this.episodeTitle;
        String seasonTitle = this.seasonTitle;
        String postImage = this.postImage;
        String backdrop = this.backdrop;
        String language = this.language;
        int movieDuration = this.movieDuration;
        String tagline = this.tagline;
        float rating = this.rating;
        String country = this.country;
        String subtitle = this.subtitle;
        int movieYear = this.movieYear;

        QualityCallback callback = this.parent;

        MediaItem2 movieInfos = this.movie;
        // Unboxing here throws NullPointerException when width or height is null, before anything
        // is played.
        int width = this.width;
        int height = this.height;
        // Index i is the tapped entry: with qualities holding links labelled 480p and 1080p in
        // that order, tapping the second entry gives i = 1 and the 1080p URL. The subtitle link is
        // read from the adapter at click time, not when the dialog opened.
        MediaInfo2 mediaInfo2 = MediaInfo2.create(movieInfos.getId(), null, title, host, path, ((StreamLink) this.qualities.get(i)).url, quality, null, season, episode, episodeTitle, seasonTitle, postImage, backdrop, null, language, movieInfos.getPremium(), movieDuration, movieInfos.getImdbExternalId(), tagline, width, height, callback.player.subtitleLink, movieInfos.getName(), rating, country, subtitle, movieYear);

        ((EasyPlexMainPlayer) callback.player.context).playMedia(mediaInfo2);
    }
}
