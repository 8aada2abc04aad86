/*
 * Holds one featured slider entry as Gson reads it: id, title and name from separate keys, plus
 * type, poster and logo paths and a show-logo flag, each with a plain getter and setter.
 */
package featured;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An entry of the home featured slider (a movie, serie, anime or stream with its art).
 */
public class FeaturedItem {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Kept apart from title; neither is copied into the other when one is missing.
     */
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("logo_path")
    private String logoPath;

    /**
     * An int, so a missing key reads as 0.
     */
    @Expose
    @SerializedName("show_logo")
    private int showLogo;

    /**
     * Null when the entry had no id key.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public int getShowLogo() {
        return showLogo;
    }

    public void setShowLogo(int showLogo) {
        this.showLogo = showLogo;
    }

    /**
     * Alias of getPosterPath; both read posterPath, so setPosterPath changes both.
     */
    public String getPoster() {
        return posterPath;
    }
}
