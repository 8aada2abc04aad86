/*
 * Gson model of one page of media rows, read from the "data" key; getItems, getData and getResults
 * all return that same list.
 */
package app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import model.MediaItem2;

import java.util.List;

/**
 * One page of a paged list of media, as the paged endpoints return it.
 */
public class PageResponse {

    @Expose
    @SerializedName("data")
    private List<MediaItem2> data;

    /** Raw, so that callers reading the page as MediaItem or MediaItem2 rows both take it. */
    @SuppressWarnings("rawtypes")
    public List getItems() {
        // Returns the stored list itself, so changes made through any one getter show in the
        // others.
        return data;
    }

    public List<MediaItem2> getData() {
        return data;
    }

    public void setData(List<MediaItem2> data) {
        this.data = data;
    }

    public List<MediaItem2> getResults() {
        return data;
    }
}
