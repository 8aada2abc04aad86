/*
 * Holds one season as parsed from JSON: each field is filled from the key in its @SerializedName,
 * and a key missing from the reply leaves that field null. Several getters are plain aliases of
 * the same fields.
 */
package seasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import episodes.Episode;

import java.util.List;

/**
 * One season of a series or anime, with its episodes.
 */
public class Season {

    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * Kept as a string exactly as the reply gives it; nothing here parses it as a number.
     */
    @Expose
    @SerializedName("season_number")
    private String seasonNumber;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("episodes")
    private List<Episode> episodes;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    /**
     * getNumber and getIndex return seasonNumber, just as getTitle and getLabel return name.
     */
    public String getNumber() {
        return seasonNumber;
    }

    public String getIndex() {
        return seasonNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return name;
    }

    public String getLabel() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(List<Episode> episodes) {
        this.episodes = episodes;
    }

    /**
     * getEpisodeList and getSeasonId both return the same episodes list as getEpisodes, not a
     * copy, so a change made through any of them is seen by all.
     */
    public List<Episode> getEpisodeList() {
        return episodes;
    }

    public List<Episode> getSeasonId() {
        return episodes;
    }

    /** The season spinners show a season by its name. */
    @Override
    public String toString() {
        // Returns null when the reply had no name.
        return name;
    }
}
