/*
 * A Gson model of an episode. Each field takes the JSON key named in its annotation, and many
 * getters are further names for the same field, so screens that ask for a value differently all
 * read one source. Boxed fields stay null when their key is missing, while the four int flags fall
 * back to 0. The data list holds more Episode objects, which lets a page response carry its
 * results in this same type.
 */
package episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One episode of a season as the API sends it, with its stream and download links; a search page reuses it for its result list.
 */
public class Episode {

    /**
     * Boxed, so a missing id is null rather than 0; unboxing it into an int without a check would
     * throw.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("tmdb_id")
    private Integer tmdbId;

    /**
     * episode_id and episode_number arrive as strings, so numeric sorting must parse them first.
     */
    @Expose
    @SerializedName("episode_id")
    private String episodeId;

    @Expose
    @SerializedName("episode_number")
    private String episodeNumber;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("overview")
    private String overview;

    @Expose
    @SerializedName("still_path")
    private String stillPath;

    /**
     * Kept as a string; Gson reads a JSON number such as 7.5 into its text form.
     */
    @Expose
    @SerializedName("vote_average")
    private String voteAverage;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Start and end of the recap segment, both null when the API leaves them out.
     */
    @Expose
    @SerializedName("skiprecap_start_in")
    private Integer introStart;

    @Expose
    @SerializedName("skiprecap_end_in")
    private Integer introEnd;

    /**
     * This int and the three below become 0 when their key is absent, so an absent key reads the
     * same as an explicit 0.
     */
    @Expose
    @SerializedName("premium")
    private int premium;

    @Expose
    @SerializedName("enable_stream")
    private int enableStream;

    @Expose
    @SerializedName("enable_media_download")
    private int enableMediaDownload;

    @Expose
    @SerializedName("enable_ads_unlock")
    private int enableAdsUnlock;

    /**
     * videos holds the stream links and downloads holds the download links. Each is null, not
     * empty, when its key is missing.
     */
    @Expose
    @SerializedName("videos")
    private List<StreamItem> videos;

    @Expose
    @SerializedName("downloads")
    private List<StreamItem> downloads;

    /**
     * Holds the result episodes when the response carries a data array; null when the key is
     * absent.
     */
    @Expose
    @SerializedName("data")
    private List<Episode> items;

    /**
     * duration is text, while movie_duration and runtime are numbers. They are separate keys, not
     * conversions of one another.
     */
    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("intro_status")
    private Integer introStatus;

    @Expose
    @SerializedName("outro_status")
    private Integer outroStatus;

    @Expose
    @SerializedName("max_count")
    private Integer maxCount;

    @Expose
    @SerializedName("min_count")
    private Integer minCount;

    @Expose
    @SerializedName("movie_duration")
    private Integer movieDuration;

    @Expose
    @SerializedName("origin_id")
    private Integer originId;

    @Expose
    @SerializedName("server_id")
    private Integer serverId;

    @Expose
    @SerializedName("provider")
    private String provider;

    @Expose
    @SerializedName("runtime")
    private Integer runtime;

    @Expose
    @SerializedName("year")
    private Integer year;

    /**
     * season_number is a string, like episode_number.
     */
    @Expose
    @SerializedName("season_number")
    private String seasonNumber;

    @Expose
    @SerializedName("time")
    private Integer time;

    @Expose
    @SerializedName("trakt_id")
    private Integer traktId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(Integer tmdbId) {
        this.tmdbId = tmdbId;
    }

    /**
     * Returns the same value as getTmdbId, and has no matching setter.
     */
    public Integer getTmdbNumber() {
        return tmdbId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    /**
     * getSeason returns season_number, and getEpisode below returns episode_number.
     */
    public String getSeason() {
        return seasonNumber;
    }

    public String getEpisode() {
        return episodeNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getTitle, getShowTitle and getEpisodeCode all return name, so setName changes all three.
     */
    public String getTitle() {
        return name;
    }

    public String getShowTitle() {
        return name;
    }

    public String getEpisodeCode() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    /**
     * A plain getter: it returns the stored overview and loads nothing.
     */
    public String loadOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    /**
     * These five getters all return still_path unchanged, with nothing added to the path.
     */
    public String getImage() {
        return stillPath;
    }

    public String getPosterUrl() {
        return stillPath;
    }

    public String getImagePath() {
        return stillPath;
    }

    public String getPoster() {
        return stillPath;
    }

    public String getPosterPath() {
        return stillPath;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    /**
     * Returns the same string as getVoteAverage.
     */
    public String getRating() {
        return voteAverage;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public void setIntroStart(Integer introStart) {
        this.introStart = introStart;
    }

    /**
     * getStartPosition and getEndPosition return the recap start and end fields.
     */
    public Integer getStartPosition() {
        return introStart;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    public void setIntroEnd(Integer introEnd) {
        this.introEnd = introEnd;
    }

    public Integer getEndPosition() {
        return introEnd;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public void setEnableStream(int enableStream) {
        this.enableStream = enableStream;
    }

    /**
     * Returns the same value as getEnableStream.
     */
    public int getStreamEnabled() {
        return enableStream;
    }

    public int getEnableMediaDownload() {
        return enableMediaDownload;
    }

    public void setEnableMediaDownload(int enableMediaDownload) {
        this.enableMediaDownload = enableMediaDownload;
    }

    /**
     * This getter and getDownloadEnabled both return enable_media_download.
     */
    public int getEnableDownload() {
        return enableMediaDownload;
    }

    public int getDownloadEnabled() {
        return enableMediaDownload;
    }

    public int getEnableAdsUnlock() {
        return enableAdsUnlock;
    }

    public void setEnableAdsUnlock(int enableAdsUnlock) {
        this.enableAdsUnlock = enableAdsUnlock;
    }

    public List<StreamItem> getVideos() {
        return videos;
    }

    public void setVideos(List<StreamItem> videos) {
        this.videos = videos;
    }

    /**
     * Both of these return the same list object as getVideos, so a change made through one is seen
     * through the others.
     */
    public List<StreamItem> getStreams() {
        return videos;
    }

    public List<StreamItem> getStreamItems() {
        return videos;
    }

    public List<StreamItem> getDownloads() {
        return downloads;
    }

    public void setDownloads(List<StreamItem> downloads) {
        this.downloads = downloads;
    }

    public List<Episode> getItems() {
        return items;
    }

    public void setItems(List<Episode> items) {
        this.items = items;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Integer getIntroStatus() {
        return introStatus;
    }

    public void setIntroStatus(Integer introStatus) {
        this.introStatus = introStatus;
    }

    public Integer getOutroStatus() {
        return outroStatus;
    }

    public void setOutroStatus(Integer outroStatus) {
        this.outroStatus = outroStatus;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    public Integer getMinCount() {
        return minCount;
    }

    public void setMinCount(Integer minCount) {
        this.minCount = minCount;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public void setMovieDuration(Integer movieDuration) {
        this.movieDuration = movieDuration;
    }

    /**
     * Returns the same value as getMovieDuration.
     */
    public Integer getVideoDuration() {
        return movieDuration;
    }

    public Integer getOriginId() {
        return originId;
    }

    public void setOriginId(Integer originId) {
        this.originId = originId;
    }

    public Integer getServerId() {
        return serverId;
    }

    public void setServerId(Integer serverId) {
        this.serverId = serverId;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public void setRuntime(Integer runtime) {
        this.runtime = runtime;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public Integer getTraktId() {
        return traktId;
    }

    public void setTraktId(Integer traktId) {
        this.traktId = traktId;
    }
}
