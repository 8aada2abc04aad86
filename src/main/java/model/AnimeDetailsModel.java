/*
 * Room entity for the history table: it inherits the media columns of MediaItem2 and adds episode,
 * season, playback, profile and account fields. Several ids are stored as text and parsed back to
 * numbers by their getters. Some accessors map onto other fields: getType onto mediaType,
 * getAnimeId onto the inherited id, and setStreamLink onto userId.
 */
package model;

import androidx.room.Entity;

/**
 * A row of the watch history (history table): the media it belongs to plus the episode, season, profile and device it was watched on.
 */
@Entity(tableName = "history")
public class AnimeDetailsModel extends MediaItem2 {

    public String animeId;

    public String imdbId;

    public String originalLanguage;

    /**
     * Read by getPoster; the constructor fills the inherited poster path instead, not this field.
     */
    public String poster;

    public String episodeLabel;

    public String episodeUrl;

    public String ownerId;

    public String selectedLink;

    public String callbackId;

    public String currentEpisodeId;

    public String currentProfileId;

    public String deviceName;

    public String director;

    public String displayTitle;

    public String email;

    public String episodeCode;

    public String episodeId;

    public String episodeName;

    public String episodeNumber;

    public int episodePosition;

    public String episodeTitle;

    public String episodeTmdbId;

    public String host;

    public String imdbRating;

    public String jsonData;

    public String label;

    public String mediaId;

    public String mediaName;

    /**
     * Backs getType and setType, so anything that calls getType on a history row gets this value.
     */
    public String mediaType;

    public String movieId;

    public int playbackPosition;

    public String playerTitle;

    public int position;

    public String seasonId;

    public String seasonMovieId;

    public String seasonName;

    public String seasonNumber;

    public String serieId;

    public String serieName;

    public String seriesId;

    public String seriesKey;

    public String seriesName;

    public String server;

    public String showId;

    public String showMovieId;

    public String showSeasonNumber;

    public String showTitle;

    public String sourceId;

    public String streamId;

    public String subtitleUrl;

    public int unlocked;

    public String url;

    public Integer year;

    /**
     * Kept as text: the int setter converts with String.valueOf, and getProfileId parses the text
     * back.
     */
    public String profileId;

    public String userId;

    public String episodeImage;

    public String posterUrl;

    public AnimeDetailsModel() {
    }

    /**
     * Fills only the inherited media fields through MediaItem2's setters, so every field declared
     * in this class stays null or 0.
     */
    public AnimeDetailsModel(String id, String tmdbId, String posterPath, String title, String backdropPath, String overview) {
        setId(id);
        setTmdbId(tmdbId);
        setPosterPath(posterPath);
        setTitle(title);
        setBackdropPath(backdropPath);
        setOverview(overview);
    }

    /**
     * The row's media type ("0" movie, "1" series episode, "anime"), which the player fills as
     * mediaType; the history table stores and reads it under this name.
     */
    @Override
    public String getType() {
        return mediaType;
    }

    @Override
    public void setType(String type) {
        this.mediaType = type;
    }

    /** The row's id, under the name the history and favourite removals read it by. */
    public String getAnimeId() {
        // Returns the inherited id, not the animeId field declared above, so setting animeId does
        // not change what this returns.
        return id;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getOriginalLanguage() {
        return originalLanguage;
    }

    public String getPoster() {
        return poster;
    }

    public void setEpisodeLabel(String episodeLabel) {
        this.episodeLabel = episodeLabel;
    }

    public void setEpisodeUrl(String episodeUrl) {
        this.episodeUrl = episodeUrl;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setOwnerId(Integer ownerId) {
        // A null ownerId becomes the text "null", because String.valueOf turns a null reference
        // into that word.
        this.ownerId = String.valueOf(ownerId);
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = String.valueOf(profileId);
    }

    /** The profile id as a number, null when unset. */
    public Integer getProfileId() {
        // Parses the stored text, so "7" gives 7, while text that is not a whole number, such as
        // "abc", throws NumberFormatException.
        return profileId == null ? null : Integer.valueOf(profileId);
    }

    public void setUserId(int userId) {
        this.userId = String.valueOf(userId);
    }

    /** The user id as a number, null when unset. */
    public Integer getUserId() {
        // Parses the same way as getProfileId; because setStreamLink stores any text here, a
        // non-numeric account id makes this throw.
        return userId == null ? null : Integer.valueOf(userId);
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public void setEpisodeImage(String episodeImage) {
        this.episodeImage = episodeImage;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    /**
     * The account id, under the name the episode history writer uses (EpisodeTracker).
     */
    public void setStreamLink(String userId) {
        // Writes userId despite the method's name, storing the text as given without checking that
        // it is numeric.
        this.userId = userId;
    }

    public void setSelectedLink(String selectedLink) {
        this.selectedLink = selectedLink;
    }

    public void setSkipRecapStartIn(Integer skipRecapStartIn) {
        // Forwards to MediaItem2's setSkiprecapStartIn, the spelling the parent class uses.
        setSkiprecapStartIn(skipRecapStartIn);
    }
}
