/*
 * Gson model with a single status field. @SerializedName maps it to the JSON key "status", and it
 * stays null when the reply lacks that key.
 */
package app.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The status reply of an account or list call.
 */
public class StatusResponse {

    @Expose
    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
