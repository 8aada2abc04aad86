/*
 * Gson model for a video entry with a numeric id and a name; only the id has a getter.
 */
package app.source.extractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VideoItem {

    @SerializedName("id")
    @Expose
    private Integer videoId;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getVideoId() {
        return videoId;
    }

}
