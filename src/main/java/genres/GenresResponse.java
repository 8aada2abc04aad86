/*
 * Holds the lists that a browse or search reply carries. Gson reads them from the "genres" and
 * "networks" keys, and callers pick the getter that matches the list they asked for.
 */
package genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import data.company.MediaItemInfo;
import genres.Genre;

import java.util.List;

/**
 * The genres (or networks) list the browse and search screens load.
 */
public class GenresResponse {

    /**
     * Stays null when the reply has no "genres" key.
     */
    @Expose
    @SerializedName("genres")
    private List<Genre> genres;

    @Expose
    @SerializedName("networks")
    private List<MediaItemInfo> networks;

    public List<Genre> getGenres() {
        return genres;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public List<MediaItemInfo> getNetworks() {
        return networks;
    }

    public void setNetworks(List<MediaItemInfo> networks) {
        this.networks = networks;
    }

    /**
     * Returns the networks list, the same one getNetworks returns, so callers that read items
     * never get genres.
     */
    public List<MediaItemInfo> getItems() {
        return networks;
    }
}
