/*
 * Gson model for a video API response carrying status, poster, server time, message, untyped
 * sources and a VideoDetails result. Only the result is exposed, and RetrofitSourceCallback2 reads
 * its url.
 */
package app.source.extractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class VideoResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("poster")
    @Expose
    private String poster;
    @SerializedName("server_time")
    @Expose
    private String serverTime;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("sources")
    @Expose
    private List<Object> sources = null;
    @SerializedName("result")
    @Expose
    private VideoDetails result;


    public VideoDetails getResult() {
        return result;
    }


}
