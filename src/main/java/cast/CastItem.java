/*
 * A Gson model filled from the API's JSON, where each field maps to the key in its SerializedName.
 * Every field carries Expose, so all of them are read even by a Gson built to skip fields without
 * it. It has plain getters and setters plus two aliases.
 */
package cast;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subtitle track of a media (link, language, zip flag) that the player and cast use; also carries the cast member fields the cast list shows.
 */
public class CastItem {

    /**
     * Boxed, so a missing "id" leaves null rather than 0.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * A primitive, so a missing or null "zip" stays 0.
     */
    @Expose
    @SerializedName("zip")
    private int zip;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("character")
    private String character;

    @Expose
    @SerializedName("profile_path")
    private String profilePath;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Another name for getLink; both return the same field.
     */
    public String getDownloadUrl() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Another name for getLang; both return the same field.
     */
    public String getLabel() {
        return lang;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getZip() {
        return zip;
    }

    public void setZip(int zip) {
        this.zip = zip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public void setProfilePath(String profilePath) {
        this.profilePath = profilePath;
    }
}
