/*
 * Maps one row of the Room table "download", which inherits the MediaItem2 columns and adds its
 * own. The public fields are set and read directly. Each private field carries @Expose and a
 * @SerializedName key for Gson and is reached only through its getter and setter. Some setters
 * write an inherited field or share a field with other setters, so which setter is called decides
 * where a value ends up.
 */
package model;

import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A downloaded movie or episode (download table): the media's own columns plus the file, episode and season it was saved from.
 */
@Entity(tableName = "download")
public class DownloadEntity extends MediaItem2 {

    public String backdropUrl;

    public String baseUrl;

    public String currentEpisodeId;

    public String currentSeasons;

    public String currentSeasonsHistory;

    public String downloadDate;

    /**
     * A plain int, so a new row holds 0 until a state is set.
     */
    public int downloadState;

    public String episodeExtras;

    public String episodeId;

    public String episodeName;

    public String episodeNumber;

    public String episodeNumberHistory;

    public int episodeStatus;

    public String episodeTmdb;

    public String episodeTmdbHistory;

    public String externalIdHistory;

    public String linkUrl;

    public String mediaExtras;

    public String mediaGenre;

    public String parentId;

    public String plot;

    public int position;

    public String positionEpisode;

    public String positionEpisodeHistory;

    public String posterUrl;

    public int postionHistory;

    public String providerName;

    /**
     * Unlike seasonNumber, which is a String, this is a nullable Integer, so "no season" is stored
     * as null rather than 0.
     */
    public Integer seasonId;

    public String seasonIdHistory;

    public String seasonNumber;

    public String seasonsNumberHistory;

    public String serieId;

    public String serieIdHistory;

    public String serieName;

    public String serieNameHistory;

    public String serieTmdb;

    public String showName;

    public String showTitle;

    public String sourceLabel;

    public String streamUrl;

    public String tag;

    public String tvHistory;

    public String url;

    public String videoUrl;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("width")
    private int width;

    @Expose
    @SerializedName("height")
    private int height;

    /**
     * Gson fills this from the "image_url" key; the Java name differs from the JSON key.
     */
    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    /**
     * Read from "media_details" as a float, so a JSON value that is not a number cannot be read
     * into it.
     */
    @Expose
    @SerializedName("media_details")
    private float mediaDetails;

    @Expose
    @SerializedName("media_id")
    private String mediaId;

    /**
     * An Integer rather than an int, so a missing "media_status" key leaves null instead of 0.
     */
    @Expose
    @SerializedName("media_status")
    private Integer mediaStatus;

    @Expose
    @SerializedName("poster")
    private String poster;

    /**
     * A nullable Integer, like introEnd, so an absent "intro_start" key stays null and reads
     * differently from an intro at 0.
     */
    @Expose
    @SerializedName("intro_start")
    private Integer introStart;

    @Expose
    @SerializedName("intro_end")
    private Integer introEnd;

    @Expose
    @SerializedName("server")
    private String server;

    @Expose
    @SerializedName("imdb_id")
    private String imdbId;

    @Expose
    @SerializedName("language")
    private String language;

    /**
     * A primitive int, so a missing "series_id" key leaves 0, while showId, a String, stays null.
     */
    @Expose
    @SerializedName("series_id")
    private int seriesId;

    @Expose
    @SerializedName("show_id")
    private String showId;

    /**
     * No rating field of its own exists; the value goes into the inherited vote average and is
     * read back from there.
     */
    public void setRating(float rating) {
        setVoteAverage(rating);
    }

    /**
     * Sets only these five inherited values through their setters; every other field keeps its
     * Java default, null or 0, until it is assigned.
     */
    public DownloadEntity(String id, String tmdbId, String posterPath, String title, String link) {
        setId(id);
        setTmdbId(tmdbId);
        setPosterPath(posterPath);
        setTitle(title);
        setLink(link);
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public float getMediaDetails() {
        return mediaDetails;
    }

    public void setMediaDetails(float mediaDetails) {
        this.mediaDetails = mediaDetails;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public Integer getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(Integer mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public String getPoster() {
        return poster;
    }

    /**
     * setPoster, setCover and setImage all write the same poster field, so whichever of them runs
     * last decides what getPoster returns.
     */
    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setCover(String poster) {
        this.poster = poster;
    }

    public void setImage(String poster) {
        this.poster = poster;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public void setIntroStart(Integer introStart) {
        this.introStart = introStart;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    public void setIntroEnd(Integer introEnd) {
        this.introEnd = introEnd;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getImdbId() {
        return imdbId;
    }

    public void setImdbId(String imdbId) {
        this.imdbId = imdbId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }
}
