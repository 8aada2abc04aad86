/*
 * A dialog click listener built with the episode's details. When a quality is picked, it builds a
 * new MediaInfo2 from those details and the player's current UI state, then restarts the player
 * with it.
 */
package playback;

import android.content.DialogInterface;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.MediaInfo2;
import seasons.SeasonData;
import uicontroller.PlayerUiController;
import versioning.StreamLink;
import app.ui.ViewUtils;

/**
 * The quality picked for a resolved anime episode in the player: the episode is played from that
 * quality's link.
 */
public final class ResumeInsertAdapter implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final String server;
    public final String type;
    public final String title;
    public final ArrayList<StreamLink> streams;
    public final String stillPath;
    public final Integer episodeNumber;
    public final SeasonData season;
    public final int position;
    public final int streamType;
    public final int introStatus;
    public final int outroStatus;
    public final String introStart;
    public final String introEnd;
    public final int playerType;

    /**
     * Captured when the quality dialog is built, so a click uses these values even if the player
     * has moved on.
     */
    public ResumeInsertAdapter(EasyPlexMainPlayer player, String server, String type, String title, ArrayList<StreamLink> streams,
            String stillPath, Integer episodeNumber, SeasonData season, int position, int streamType, int introStatus,
            int outroStatus, String introStart, String introEnd, int playerType) {
        this.player = player;
        this.server = server;
        this.type = type;
        this.title = title;
        this.streams = streams;
        this.stillPath = stillPath;
        this.episodeNumber = episodeNumber;
        this.season = season;
        this.position = position;
        this.streamType = streamType;
        this.introStatus = introStatus;
        this.outroStatus = outroStatus;
        this.introStart = introStart;
        this.introEnd = introEnd;
        this.playerType = playerType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The remaining media fields, such as ids, poster, premium flag and season number, come
        // from the live player UI, so the new episode keeps the series' details.
        PlayerUiController ui = (PlayerUiController) player.playbackUi();
        // position indexes season.getEpisodes(), and the same episode supplies the id, name and
        // rating below. The id string is passed twice.
        String tmdbId = String.valueOf(season.getEpisodes().get(position).getTmdbId());
        // which is the index of the tapped dialog row, so the dialog's rows must follow the order
        // of streams. The arguments are positional, so their order must match MediaInfo2.create.
        player.currentMedia = MediaInfo2.create(ui.getMediaId(), null, server, type, title, streams.get(which).url, stillPath, null,
                episodeNumber, ui.getSeasonNumber(), tmdbId, ui.getSerieId(), season.getEpisodes().get(position).getName(), ui.getSeasonNumber(),
                position, tmdbId, ui.getPremium(), streamType, ui.getImdbId(), ui.getBackdropPath(), introStatus, outroStatus,
                ui.getMediaGenre(), ui.getPosterPath(), ViewUtils.parseRating(season.getEpisodes().get(position).getVoteAverage()),
                introStart, introEnd, playerType);
        // currentMedia is assigned first, so the player already holds the new episode when it
        // starts.
        player.startPlayer(player.currentMedia);
    }
}
