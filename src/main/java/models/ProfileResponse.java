/*
 * A Gson model of one profile from the server, mapping the id, name, avatar and user_id keys.
 */
package models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One user profile (id, name, avatar).
 */
public class ProfileResponse {

    /**
     * An Integer, so a reply without "id" leaves it null, and unboxing it then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    /**
     * A primitive with no setter here, so it stays 0 unless the "user_id" key fills it.
     */
    @Expose
    @SerializedName("user_id")
    private int userId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserId() {
        return userId;
    }
}
