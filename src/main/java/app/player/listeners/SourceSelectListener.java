/*
 * A dialog click handler that builds a MediaInfo2 for an episode and starts playback once the user
 * picks one of the offered stream links. It holds the episode's display data, flags and season
 * data captured at construction. In onClick these are combined with the chosen link's url and with
 * the ids, speed index and labels read from the player controller. The result is stored as the
 * player's currentMedia before playMedia is called on it.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import seasons.SeasonData;
import app.media.MediaInfo2;
import app.player2.PlayerStateController;
import episodes.Episode;
import versioning.StreamLink;

public final class SourceSelectListener implements DialogInterface.OnClickListener {
    /**
     * The holder is read only for its player field, which supplies both the controller and
     * playback.
     */
    private final EasyPlexMainPlayer.SubtitleFileHandler holder;
    public final String mediaName;
    public final String posterPath;
    public final String backdropPath;
    /**
     * This is a raw list, and every element must be a StreamLink, since onClick casts the element
     * at the clicked index.
     */
    public final ArrayList streamLinks;
    public final String overview;
    public final Integer seasonNumber;
    public final SeasonData seasonData;
    /**
     * This is an index into seasonData's episode list and must be in range, or get throws
     * IndexOutOfBoundsException.
     */
    public final int episodePosition;
    public final int premiumFlag;
    public final int hlsFlag;
    public final int embedFlag;
    public final String seasonName;
    public final String episodeImage;
    public final int drmFlag;

    public SourceSelectListener(EasyPlexMainPlayer.SubtitleFileHandler sourceDialogHolder, String mediaName, String posterPath, String backdropPath, ArrayList streamLinks, String overview, Integer seasonNumber, SeasonData seasonData, int episodePosition, int premiumFlag, int hlsFlag, int embedFlag, String seasonName, String episodeImage, int drmFlag) {
        this.holder = sourceDialogHolder;
        this.mediaName = mediaName;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.streamLinks = streamLinks;
        this.overview = overview;
        this.seasonNumber = seasonNumber;
        this.seasonData = seasonData;
        this.episodePosition = episodePosition;
        this.premiumFlag = premiumFlag;
        this.hlsFlag = hlsFlag;
        this.embedFlag = embedFlag;
        this.seasonName = seasonName;
        this.episodeImage = episodeImage;
        this.drmFlag = drmFlag;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        String mediaName = this.mediaName;
        String posterPath = this.posterPath;
        String backdropPath = this.backdropPath;
        String overview = this.overview;
        Integer seasonNumber = this.seasonNumber;
        int premiumFlag = this.premiumFlag;
        int hlsFlag = this.hlsFlag;
        int embedFlag = this.embedFlag;
        String seasonName = this.seasonName;
        String episodeImage = this.episodeImage;
        int drmFlag = this.drmFlag;
        EasyPlexMainPlayer easyPlexMainPlayer = this.holder.player;
        String id = ((PlayerStateController) easyPlexMainPlayer.getPlayerController()).getSeriesId();
        // i is the index of the clicked dialog item, so the dialog's entries must be in the same
        // order as streamLinks.
        String link = ((StreamLink) this.streamLinks.get(i)).url;
        String id2 = ((PlayerStateController) easyPlexMainPlayer.getPlayerController()).getTmdbId();
        SeasonData seasonData = this.seasonData;
        List<Episode> episodes = seasonData.getEpisodes();
        int position = this.episodePosition;
        // The episode id is passed twice as a string and the controller's tmdb id twice, at
        // different argument positions. Float.parseFloat on the rating throws if the rating is
        // null or not a number, and then currentMedia is left unchanged.
        easyPlexMainPlayer.currentMedia = MediaInfo2.create(id, null, mediaName, posterPath, backdropPath, link, overview, null, seasonNumber, id2,
                String.valueOf(episodes.get(position).getId()), null, seasonData.getEpisodes().get(position).getName(),
                ((PlayerStateController) easyPlexMainPlayer.getPlayerController()).getTmdbId(), position,
                String.valueOf(seasonData.getEpisodes().get(position).getId()),
                ((PlayerStateController) easyPlexMainPlayer.getPlayerController()).getSpeedIndex(), premiumFlag,
                ((PlayerStateController) easyPlexMainPlayer.getPlayerController()).getImdbId(),
                ((PlayerStateController) easyPlexMainPlayer.getPlayerController()).getSeasonLabel(), hlsFlag, embedFlag,
                ((PlayerStateController) easyPlexMainPlayer.getPlayerController()).getQualityLabel(),
                ((PlayerStateController) easyPlexMainPlayer.getPlayerController()).getTitle(),
                Float.parseFloat(seasonData.getEpisodes().get(position).getRating()), seasonName, episodeImage, drmFlag);
        // currentMedia is assigned first, so the player already holds the item that playMedia
        // receives.
        easyPlexMainPlayer.playMedia(easyPlexMainPlayer.currentMedia);
    }
}
