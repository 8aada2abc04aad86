/*
 * Holds one episode's record as Gson reads it from JSON, with nullable Integer ids, string labels
 * and a few primitive numbers. It crosses Android component boundaries as a single string:
 * writeToParcel turns the whole object into JSON with a fresh default Gson, and CREATOR parses
 * that string back, so both sides must keep to that one-string layout. Because the default Gson
 * ignores @Expose, every non-transient field is written; null fields are left out of the JSON and
 * come back null. The getters and setters only read and write fields, and no field is derived from
 * another.
 */
package episodes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The episode an episode page is opened for: its ids, season, stream link and the metadata shown and cast.
 */
public class EpisodeSource implements Parcelable {

    /** Parcelled as its JSON form, so every field travels with it. */
    public static final Creator<EpisodeSource> CREATOR = new Creator<EpisodeSource>() {
        @Override
        public EpisodeSource createFromParcel(Parcel in) {
            // Reads the one string that writeToParcel wrote and lets Gson rebuild the object
            // through the default constructor. Keys absent from the JSON leave the Integer and
            // String fields null and the int and float fields at 0.
            return new Gson().fromJson(in.readString(), EpisodeSource.class);
        }

        @Override
        public EpisodeSource[] newArray(int size) {
            // Only sizes an array of nulls for the framework; it creates no instances.
            return new EpisodeSource[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, since the parcel carries only a string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes through a new Gson on each call. A NaN or infinite voteAverage makes the
        // default Gson throw IllegalArgumentException, so the parcel write fails.
        dest.writeString(new Gson().toJson(this));
    }

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("episode_id")
    private Integer episodeId;

    @Expose
    @SerializedName("media_id")
    private Integer mediaId;

    @Expose
    @SerializedName("serie_id")
    private Integer serieId;

    @Expose
    @SerializedName("series_key")
    private String seriesKey;

    @Expose
    @SerializedName("media_type")
    private String mediaType;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("season")
    private String season;

    /**
     * Filled from its own key, independent of season. Setting one never updates the other, so the
     * two can disagree if only one is set.
     */
    @Expose
    @SerializedName("season_number")
    private Integer seasonNumber;

    @Expose
    @SerializedName("episode")
    private String episode;

    /**
     * episodeUrl and link come from different keys and are kept apart; nothing here copies one
     * into the other.
     */
    @Expose
    @SerializedName("episode_url")
    private String episodeUrl;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("genre")
    private String genre;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("country")
    private String country;

    /**
     * A primitive, so a missing or null JSON value leaves it at 0 rather than null; provider and
     * voteAverage behave the same way.
     */
    @Expose
    @SerializedName("notes")
    private int notes;

    @Expose
    @SerializedName("server")
    private String server;

    @Expose
    @SerializedName("source_key")
    private String sourceKey;

    @Expose
    @SerializedName("source_type")
    private String sourceType;

    @Expose
    @SerializedName("provider")
    private int provider;

    /**
     * A nullable Integer: with no key in the reply it stays null, and unboxing getPremium() into
     * an int then throws NullPointerException.
     */
    @Expose
    @SerializedName("premium")
    private Integer premium;

    @Expose
    @SerializedName("vote_average")
    private float voteAverage;

    @Expose
    @SerializedName("year")
    private Integer year;

    @Expose
    @SerializedName("duration")
    private Integer duration;

    @Expose
    @SerializedName("quality")
    private Integer quality;

    /**
     * Returns null when the JSON had no id; the same holds for every Integer getter here.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(Integer episodeId) {
        this.episodeId = episodeId;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public void setMediaId(Integer mediaId) {
        this.mediaId = mediaId;
    }

    public Integer getSerieId() {
        return serieId;
    }

    public void setSerieId(Integer serieId) {
        this.serieId = serieId;
    }

    public String getSeriesKey() {
        return seriesKey;
    }

    public void setSeriesKey(String seriesKey) {
        this.seriesKey = seriesKey;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public String getEpisode() {
        return episode;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }

    public String getEpisodeUrl() {
        return episodeUrl;
    }

    public void setEpisodeUrl(String episodeUrl) {
        this.episodeUrl = episodeUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Returns 0 both for a real 0 and for a missing key, so the two cannot be told apart.
     */
    public int getNotes() {
        return notes;
    }

    public void setNotes(int notes) {
        this.notes = notes;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public int getProvider() {
        return provider;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    public Integer getPremium() {
        return premium;
    }

    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    /**
     * An Integer here, while StreamItem keeps quality as an int, so this one can be null.
     */
    public Integer getQuality() {
        return quality;
    }

    public void setQuality(Integer quality) {
        this.quality = quality;
    }
}
