/*
 * Gson model for a video result object that holds url, size, dimension and a map of nested results
 * keyed by string; only the url can be read from outside.
 */
package app.source.extractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class VideoDetails {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("dimension")
    @Expose
    private String dimension;
    @SerializedName("result")
    @Expose
    private Map<String, VideoDetails> result;


    public String getUrl() {
        return url;
    }

}
