/*
 * Gson model holding a reply's single url field; getUrl returns it, or null when the reply lacks
 * it.
 */
package app.source.extractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a host API reply that carries the stream URL at its top level.
 */
public final class ApiResponse {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
