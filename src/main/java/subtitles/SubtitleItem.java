/*
 * Holds one subtitle as parsed from JSON or built by the constructor; every field maps to its
 * @SerializedName key, and several getters are aliases over the same fields.
 */
package subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subtitle found by the subtitle search or listed for a stream: file, language, format and download link.
 */
public class SubtitleItem {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("file_name")
    private String fileName;

    /**
     * language and languageName are independent fields; setting one never updates the other.
     */
    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("language_name")
    private String languageName;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("download_url")
    private String downloadUrl;

    @Expose
    @SerializedName("zip_link")
    private String zipLink;

    @Expose
    @SerializedName("format")
    private String format;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("text")
    private String text;

    /**
     * Sets only id, language, name and downloadUrl; fileName, languageName, zipLink, format,
     * status and text stay null until a setter fills them.
     */
    public SubtitleItem(String id, String language, String name, String downloadUrl) {
        this.id = id;
        this.language = language;
        this.name = name;
        this.downloadUrl = downloadUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * getSubtitleId and getFileId both return id, the same value as getId.
     */
    public String getSubtitleId() {
        return id;
    }

    public String getFileId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Returns the language field, not languageName; the player's file step reads getLanguageName,
     * which stays null on a constructed object until setLanguageName is called.
     */
    public String getFlag() {
        return language;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * getDownloadLink and getUrl both return downloadUrl; zipLink is a separate field with its own
     * getter.
     */
    public String getDownloadLink() {
        return downloadUrl;
    }

    public String getUrl() {
        return downloadUrl;
    }

    public String getZipLink() {
        return zipLink;
    }

    public void setZipLink(String zipLink) {
        this.zipLink = zipLink;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * status and text are kept as strings exactly as given; nothing here interprets them.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
