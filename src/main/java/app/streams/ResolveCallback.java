/*
 * Handles the resolver's two outcomes. onLinks either plays at once or builds a quality chooser
 * whose item click calls the same play method, and onFailure only shows a toast. play chooses
 * between the cast popup and local playback each time it is called. For local playback it writes
 * the model to the shared controller's media field before the intent carries it to
 * EasyPlexMainPlayer.
 */
package app.streams;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.MediaInfo2;
import episodes.Episode;
import episodes.StreamItem;
import model.MediaItem2;
import resolver.StreamResolver;
import versioning.StreamLink;

/**
 * Resolver callback of an anime stream picked in the featured slider (StreamChoiceListener kind 0):
 * several qualities open the quality chooser; the chosen or only link goes to the connected cast
 * device, else to the in-app player with the episode fields gathered by the listener.
 */
public final class ResolveCallback implements StreamResolver.AnimeAdapterEvents {
    public final CastDialogController.CastDialogHandler handler;
    public final CastSession session;
    public final MediaItem2 movie;
    /**
     * Index into the first episode's streams. It picks the StreamItem whose server, hls and DRM
     * values go into the model.
     */
    public final int index;
    public final String animeName;
    public final String overview;
    public final Integer episodeNumber;
    public final String title;
    public final String episodeId;
    public final String seasonId;
    public final String episodeTitle;
    public final String season;
    public final String videoId;
    public final String backdrop;
    public final Integer time;
    public final Integer traktId;
    public final float rating;

    public ResolveCallback(CastDialogController.CastDialogHandler handler, CastSession session, MediaItem2 movie, int index, String animeName, String overview, Integer episodeNumber, String title, String episodeId, String seasonId, String episodeTitle, String season, String videoId, String backdrop, Integer time, Integer traktId, float rating) {
        this.handler = handler;
        this.session = session;
        this.movie = movie;
        this.index = index;
        this.animeName = animeName;
        this.overview = overview;
        this.episodeNumber = episodeNumber;
        this.title = title;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.episodeTitle = episodeTitle;
        this.season = season;
        this.videoId = videoId;
        this.backdrop = backdrop;
        this.time = time;
        this.traktId = traktId;
        this.rating = rating;
    }

    /** Casts the link when a cast session is connected, else plays it in the app's player. */
    public final void play(String url) {
        // The episode is read before the branch because both the cast and the local path need it;
        // with no seasons or episodes this throws.
        Episode episode = movie.getSeasons().get(0).getEpisodes().get(0);
        // With no session, or when the check fails, playback falls through to the in-app player.
        if (session != null && session.c()) {
            handler.showCastEpisodeQueuePopup(episode, session, url, movie);
            return;
        }
        // Only the local path reads the StreamItem, so an out-of-range index fails only when not
        // casting.
        StreamItem stream = episode.getStreams().get(index);
        CastDialogController controller = handler.controller;
        // The url argument, not any link stored on the StreamItem, becomes the playback address,
        // so a chosen quality decides what plays.
        controller.media = MediaInfo2.create(movie.getId(), null, stream.getServer(), "anime", animeName, url,
                overview, null, episodeNumber, title, episodeId, seasonId, episodeTitle, season, null, videoId,
                movie.getPremium(), stream.getHls(), null, backdrop, time, traktId, controller.subtitleUrl,
                movie.getName(), rating, stream.getDrmUuid(), stream.getDrmLicenceUri(), stream.getDrm());
        Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", controller.media);
        intent.putExtra("movie", movie);
        controller.context.startActivity(intent);
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> links, boolean multipleQualities) {
        // With a single quality the first link plays without asking; an empty list throws here.
        if (!multipleQualities) {
            play(links.get(0).url);
            return;
        }
        // Labels are built in list order, so the chooser's which index maps back to the same link.
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            labels[i] = links.get(i).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(handler.controller.context, R.style.MyAlertDialogTheme);
        builder.setTitle(handler.controller.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        // Each pick goes through play, so the cast check runs again at selection time.
        builder.setItems(labels, (dialog, which) -> play(links.get(which).url));
        builder.show();
    }

    @Override
    public final void onFailure() {
        // Fixed text; nothing is retried and no chooser is opened.
        Toast.makeText(handler.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
