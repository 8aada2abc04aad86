/*
 * Holds a catalogue language as Gson fills it: its id, display name and flag image path, read-only
 * with no setters.
 */
package external;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A language of the catalogue (languages/data, languages/datalibrary): its id, which opens its
 * media list, its name and its flag image, as the language grid shows them.
 */
public class Language {

    /**
     * An Integer, so null when the reply omits id.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Stored as sent; no base URL is joined here.
     */
    @Expose
    @SerializedName("logo_path")
    private String logoPath;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }
}
