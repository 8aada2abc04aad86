/*
 * Gson model of the user endpoint's reply, with plain getters and setters over its two fields.
 */
package data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import models.ProfileResponse;

import java.util.List;

/**
 * The signed-in user's status and profiles, as the user endpoint returns them.
 */
public class UserResponse {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("profiles")
    private List<ProfileResponse> profiles;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Null when the reply has no profiles field; the stored list itself is returned.
     */
    public List<ProfileResponse> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<ProfileResponse> profiles) {
        this.profiles = profiles;
    }
}
