/*
 * Receives resolved stream links for an anime episode and either lets the user pick a quality or
 * starts the player directly. With several qualities it shows a dialog whose items are the link
 * labels, and the click listener receives the same list plus all episode details captured in the
 * constructor. With a single quality it builds a MediaInfo2 from the first link and the movie's
 * first stream item, stores it on the controller and launches the player activity with it.
 */
package app.streams;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.media.MediaInfo2;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.safedk.android.utils.Logger;
import versioning.StreamLink;
import model.MediaItem2;
import resolver.StreamResolver;

import java.util.ArrayList;

public final class AnimeQualityCallback implements StreamResolver.AnimeAdapterEvents {
    public final CastDialogController.CastDialogHandler owner;
    public final MediaItem2 movie;
    public final String title;
    public final String posterUrl;
    public final String backdropUrl;
    public final Integer season;
    public final String episodeName;
    public final String episodeNumber;
    public final String seasonTitle;
    public final String overview;
    public final String genre;
    public final String year;
    public final int duration;
    public final String mediaKey;
    public final Integer rating;
    public final Integer releaseDate;
    public final float voteAverage;

    public AnimeQualityCallback(CastDialogController.CastDialogHandler owner, MediaItem2 movie, String title, String posterUrl,
                         String backdropUrl, Integer season, String episodeName, String episodeNumber,
                         String seasonTitle, String overview, String genre, String year, int duration,
                         String mediaKey, Integer rating, Integer releaseDate, float voteAverage) {
        this.owner = owner;
        this.movie = movie;
        this.title = title;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.season = season;
        this.episodeName = episodeName;
        this.episodeNumber = episodeNumber;
        this.seasonTitle = seasonTitle;
        this.overview = overview;
        this.genre = genre;
        this.year = year;
        this.duration = duration;
        this.mediaKey = mediaKey;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.voteAverage = voteAverage;
    }

    @Override
    public void onLinks(ArrayList<StreamLink> streams, boolean multipleQualities) {
        // multipleQualities picks the branch; the null check guards only the dialog branch.
        if (multipleQualities) {
            if (streams != null) {
                // Labels stay index-aligned with streams, so item j clicked in the dialog maps
                // back to streams.get(j); three links give three labels in the same order.
                CharSequence[] qualityLabels = new CharSequence[streams.size()];
                for (int j = 0; j < streams.size(); j++) {
                    qualityLabels[j] = streams.get(j).label;
                }
                AlertDialog.Builder qualityBuilder = new AlertDialog.Builder(owner.controller.context, R.style.MyAlertDialogTheme);
                qualityBuilder.setTitle(owner.controller.context.getString(R.string.select_qualities));
                qualityBuilder.setCancelable(true);
                // The media type is fixed to "anime" here; the listener gets the full stream list
                // and every constructor field to build playback for the chosen item.
                qualityBuilder.setItems(qualityLabels, new StreamDialogClickListener(this, movie, title, "anime",
                        posterUrl, streams, backdropUrl, season, episodeName, episodeNumber, seasonTitle, overview, genre,
                        year, duration, mediaKey, rating, releaseDate, voteAverage));
                qualityBuilder.show();
            } else {
                // A null list in the multi-quality branch shows a plain "NULL" toast and nothing
                // else.
                Toast.makeText(owner.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            CastDialogController c = owner.controller;
            // Requires at least one link and a first season, first episode and first stream item
            // on the movie; the playback URL comes from the resolved link, while the extra url,
            // referer and quality come from the movie's own first stream item. The subtitle URL is
            // whatever the controller holds at this moment.
            c.media = MediaInfo2.create(movie.getId(), null, title, "anime", this.posterUrl, streams.get(0).url,
                    backdropUrl, null, season, episodeName, episodeNumber, seasonTitle, overview, genre, null, year,
                    movie.getPremium(), duration, null, mediaKey, rating, releaseDate, c.subtitleUrl,
                    movie.getName(), voteAverage, movie.getSeasons().get(0).getEpisodes().get(0).getStreamItems().get(0).getUrl(),
                    movie.getSeasons().get(0).getEpisodes().get(0).getStreamItems().get(0).getReferer(),
                    movie.getSeasons().get(0).getEpisodes().get(0).getStreamItems().get(0).getQuality());
            Intent newIntent = new Intent(c.context, EasyPlexMainPlayer.class);
            // The built media stays on the controller in c.media and is also passed as an extra,
            // together with the movie itself.
            newIntent.putExtra("easyplex_media_key", c.media);
            newIntent.putExtra("movie", movie);
            startActivitySafely(c.context, newIntent);
        }
    }

    /**
     * Logs a fixed debug line, then starts the activity unless the intent is null; the intents
     * here are created with new, so they are never null.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onFailure() {
        // Resolution failure gives only a short "Error" toast.
        Toast.makeText(owner.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
