/*
 * Turns a tap on one stream in a list dialog into playback. The chosen stream's URL is combined
 * with the episode at a fixed index, the captured title, poster, headers and sizes, and series
 * data from the player state into a new MediaInfo2. That object becomes the player's currentMedia
 * and is passed to playMedia.
 */
package app.player.listeners;

import android.content.DialogInterface;

import app.media.MediaInfo2;
import app.player2.PlayerStateController;
import versioning.StreamLink;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import seasons.SeasonData;

import java.util.ArrayList;
import app.ui.ViewUtils;

public final class StreamSelectListener implements android.content.DialogInterface.OnClickListener {
	public final int index;
	public final SeasonData episodeSource;
	public final ArrayList<StreamLink> streams;
	public final String title;
	public final String referer;
	public final String poster;
	public final int quality;
	public final String subtitle;
	/**
	 * Only its player field is used; it is the EasyPlexMainPlayer that plays the chosen stream.
	 */
	public final EasyPlexMainPlayer.SubtitleFileHandler player;
	public final int width;
	public final int height;
	public final String userAgent;
	public final String cookie;
	public final int duration;

	public StreamSelectListener(final EasyPlexMainPlayer.SubtitleFileHandler player, String title, String poster, String referer, ArrayList<StreamLink> streams, SeasonData episodeSource, int index, String subtitle, int quality, int width, int height, String userAgent, String cookie, int duration) {
		this.player = player;
		this.title = title;
		this.poster = poster;
		this.referer = referer;
		this.streams = streams;
		this.episodeSource = episodeSource;
		// Index into the episodes of episodeSource; it picks the episode, while the dialog's which
		// picks the stream.
		this.index = index;
		this.subtitle = subtitle;
		this.quality = quality;
		this.width = width;
		this.height = height;
		this.userAgent = userAgent;
		this.cookie = cookie;
		this.duration = duration;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		final var title = this.title;
		final var poster = this.poster;
		final var referer = this.referer;
		final var subtitle = this.subtitle;
		final var quality = this.quality;
		final var width = this.width;
		final var height = this.height;
		final var userAgent = this.userAgent;
		final var cookie = this.cookie;
		final var duration = this.duration;
		final var player = this.player.player;
		final var state = (PlayerStateController) player.getState();
		// which indexes streams directly, so the dialog rows must list the streams in the same
		// order. The episode number is parsed with Integer.parseInt, so a non-numeric value throws
		// NumberFormatException before currentMedia changes.
		final var streams = this.streams.get(which);
		// Every episode field comes from the episode at this.index, not from the chosen stream;
		// only the URL depends on which. A rating that is missing or not a number is read as
		// zero.
		player.currentMedia = MediaInfo2.create(state.getSeriesId(), null, title, poster, referer, streams.url,
				this.episodeSource.getEpisodes().get(this.index).getName(), null, Integer.parseInt(this.episodeSource.getEpisodes().get(index).getEpisodeNumber()), ((PlayerStateController) player.getState()).getTmdbId(),
				String.valueOf(this.episodeSource.getEpisodes().get(index).getEpisodeNumber()), subtitle, this.episodeSource.getEpisodes().get(index).getProvider(), ((PlayerStateController) player.getState()).getTmdbId(), index,
				String.valueOf(this.episodeSource.getEpisodes().get(index).getEpisodeNumber())
				, state.getSpeedIndex(), quality,
				state.getImdbId(), state.getSeasonLabel(), width, height,
				state.getQualityLabel(), state.getTitle(),
				ViewUtils.parseRating(this.episodeSource.getEpisodes().get(this.index).getRating()), userAgent, cookie,
				duration);
		// playMedia receives the object just stored, so currentMedia already reflects this stream
		// when playback begins.
		player.playMedia(player.currentMedia);
	}
}
