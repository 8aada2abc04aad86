/*
 * Turns the outcome of a stream resolve for an anime item into playback. onLinks plays a lone link
 * directly, or lets the user pick a quality from a dialog. play builds a MediaInfo2 from the
 * captured fields, stores it on the adapter as playerArgs and hands it to the player activity,
 * while onFailure only shows a short toast. The fields are fixed at construction, so every link
 * one callback plays uses the same episode data.
 */
package app.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.MediaInfo2;
import model.MediaItem2;
import resolver.StreamResolver;
import versioning.StreamLink;

/**
 * Resolver callback of an anime picked in the player's movie list: the single resolved link, or
 * the quality chosen among several, plays in the player with the episode fields that
 * PlayerMoviesAdapter gathered (the same media as its direct-link path).
 */
public final class StreamResolveCallback implements StreamResolver.AnimeAdapterEvents {
    public final PlayerMoviesAdapter adapter;
    public final MediaItem2 movie;
    public final String server;
    public final String title;
    public final String poster;
    public final Integer episode;
    public final String seasonNumber;
    public final String tmdbId;
    public final String seasonId;
    public final String episodeTitle;
    public final String seasonTitle;
    public final String episodeId;
    public final int type;
    public final String seasonCount;
    public final Integer movieDuration;
    public final Integer videoDuration;
    public final float rating;
    public final String subtitle;
    public final String language;
    public final int streamId;

    public StreamResolveCallback(PlayerMoviesAdapter adapter, MediaItem2 movie, String server, String title, String poster, Integer episode, String seasonNumber, String tmdbId, String seasonId, String episodeTitle, String seasonTitle, String episodeId, int type, String seasonCount, Integer movieDuration, Integer videoDuration, float rating, String subtitle, String language, int streamId) {
        this.adapter = adapter;
        this.movie = movie;
        this.server = server;
        this.title = title;
        this.poster = poster;
        this.episode = episode;
        this.seasonNumber = seasonNumber;
        this.tmdbId = tmdbId;
        this.seasonId = seasonId;
        this.episodeTitle = episodeTitle;
        this.seasonTitle = seasonTitle;
        this.episodeId = episodeId;
        this.type = type;
        this.seasonCount = seasonCount;
        this.movieDuration = movieDuration;
        this.videoDuration = videoDuration;
        this.rating = rating;
        this.subtitle = subtitle;
        this.language = language;
        this.streamId = streamId;
    }

    /** Plays the link with the episode's fields. */
    public final void play(String url) {
        // The media type is fixed as "anime" and several slots are passed as null.
        // adapter.streamUrl is read when play runs, not when the callback is built.
        // adapter.context must be an EasyPlexMainPlayer, or the cast on the next line throws.
        adapter.playerArgs = MediaInfo2.create(movie.getId(), null, server, "anime", title, url, poster, null, episode, seasonNumber, tmdbId, seasonId, episodeTitle, seasonTitle, null, episodeId, movie.getPremium(), type, null, seasonCount, movieDuration, videoDuration, adapter.streamUrl, movie.getName(), rating, subtitle, language, streamId);
        ((EasyPlexMainPlayer) adapter.context).playMedia(adapter.playerArgs);
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> links, boolean multipleQualities) {
        // With a single quality only the first link is used, so links must hold at least one
        // entry.
        if (!multipleQualities) {
            play(links.get(0).url);
            return;
        }
        // Labels are built in list order, so the dialog's index maps straight back to links. For
        // example, with rows 720p and 1080p, tapping 1080p plays links.get(1).url.
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            labels[i] = links.get(i).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
        builder.setTitle(adapter.context.getString(R.string.select_qualities));
        // The dialog is cancelable, so dismissing it plays nothing.
        builder.setCancelable(true);
        builder.setItems(labels, (dialog, which) -> play(links.get(which).url));
        builder.show();
    }

    @Override
    public final void onFailure() {
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
