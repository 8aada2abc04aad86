/*
 * A Gson model. Each field is filled from the JSON key named in its annotation, and a key that is
 * absent leaves the field null.
 */
package entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One device registered on the user's account, as the devices list shows it.
 */
public class DeviceItem {

    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * The JSON name is stored as title.
     */
    @Expose
    @SerializedName("name")
    private String title;

    /**
     * The JSON model is stored as subtitle.
     */
    @Expose
    @SerializedName("model")
    private String subtitle;

    /**
     * The JSON serial_number is stored as detail.
     */
    @Expose
    @SerializedName("serial_number")
    private String detail;

    /**
     * The JSON created_at is stored as body, kept as the raw string.
     */
    @Expose
    @SerializedName("created_at")
    private String body;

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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
