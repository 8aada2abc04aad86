/*
 * Receives the result of a StreamResolver link extraction and turns it into playback. With several
 * qualities it lists their labels in a dialog and hands the choice to a PlayLinkListener. Without
 * qualities it plays the first link directly, and a failure shows a short toast. Its fields carry
 * the title's metadata from the caller and are forwarded to MediaInfo2.create. The player adapter
 * supplies the subtitle link and the context, which must be an EasyPlexMainPlayer.
 */
package app.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.media.MediaInfo2;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import versioning.StreamLink;

import model.MediaItem2;

import resolver.StreamResolver;

import java.util.ArrayList;

public final class QualityCallback implements StreamResolver.AnimeAdapterEvents {

    public final MoviesListAdapter player;

    public final MediaItem2 movie;

    public final String title;

    public final String path;

    public final String tagline;

    public final String language;

    public final String postImage;

    public final String backdrop;

    public final String quality;

    public final String country;

    public final int movieYear;

    public final int movieDuration;

    public final Integer season;

    public final String episode;

    public final String episodeTitle;

    public final String seasonTitle;

    public final String subtitle;

    public final Integer height;

    public final Integer width;

    public final float rating;

    public QualityCallback(MoviesListAdapter player, MediaItem2 movie, String title, String tagline, String path, Integer season, String episode, String language, String subtitle, String postImage, String backdrop, String quality, int movieDuration, String country, Integer width, Integer height, float rating, String episodeTitle, String seasonTitle, int movieYear) {

        this.player = player;
        this.movie = movie;
        this.title = title;
        this.path = path;
        this.season = season;
        this.episode = episode;
        this.postImage = postImage;
        this.backdrop = backdrop;
        this.quality = quality;
        this.tagline = tagline;
        this.width = width;
        this.height = height;
        this.rating = rating;
        this.country = country;
        this.subtitle = subtitle;
        this.language = language;
        this.seasonTitle = seasonTitle;
        this.episodeTitle = episodeTitle;
        this.movieDuration = movieDuration;
        this.movieYear = movieYear;
    }


    @Override
    public final void onLinks(ArrayList<StreamLink> links, boolean hasQualities) {

        // hasQualities decides between asking the user and playing at once.
        if (hasQualities) {
            if (links != null) {
                // Labels are filled in list order, so dialog entry i is links.get(i): for links
                // labelled 360p and 720p, tapping 720p gives index 1.
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).quality;
                }


                AlertDialog.Builder builder = new AlertDialog.Builder(this.player.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.player.context.getString(R.string.select_qualities));

                // The picker can be dismissed without a choice.
                builder.setCancelable(true);
                MediaItem2 movie = this.movie;
                String title = this.title;
                String tagline = this.tagline;
                String path = this.path;
                Integer season = this.season;
                String episode = this.episode;
                String language = this.language;
                String subtitle = this.subtitle;
                String postImage = this.postImage;
                String backdrop = this.backdrop;
                String quality = this.quality;
                int movieDuration = this.movieDuration;
                String country = this.country;
                Integer width = this.width;
                Integer height = this.height;
                float rating = this.rating;
                String episodeTitle = this.episodeTitle;
                String seasonTitle = this.seasonTitle;
                int movieYear = this.movieYear;

                // The listener gets this same list object and reads it when an entry is tapped;
                // its constructor matches arguments by position, not by name.
                PlayLinkListener listener = new PlayLinkListener(this, movie, title, "1", tagline, links, path, season, episode, language, subtitle, postImage, backdrop, quality, movieDuration, country, width, height, rating, episodeTitle, seasonTitle, movieYear);

                builder.setItems(qualities, listener);
                builder.show();
            } else {
                // A null list with qualities requested only shows a NULL toast; nothing plays.
                Toast.makeText(this.player.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With no picker, the first link is used; an empty list throws
            // IndexOutOfBoundsException and a null one throws NullPointerException.
            MediaInfo2 mediaInfo = MediaInfo2.create(this.movie.getId(), null, this.title, "1", this.tagline, links.get(0).url, this.path, null, this.season, this.episode, this.language, this.subtitle, this.postImage, this.backdrop, null, this.quality, this.movie.getPremium(), this.movieDuration, this.movie.getImdbExternalId(), this.country, this.width, this.height, this.player.subtitleLink, this.movie.getName(), this.rating, this.episodeTitle, this.seasonTitle, this.movieYear);
            ((EasyPlexMainPlayer) this.player.context).playMedia(mediaInfo);
        }
    }


    @Override
    public final void onFailure() {
        // A failure only informs the user; nothing is retried.
        Toast.makeText(this.player.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
