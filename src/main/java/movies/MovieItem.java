/*
 * Holds one account record decoded by Gson from JSON, with the user's details, premium state and
 * devices alongside a titled list of media under the "data" key. Fields are filled by reflection
 * from the keys in @SerializedName, so the Java names may differ from the JSON, as items does from
 * "data". Most accessors read or write one field, a few are second names for the same field, and
 * getItems(String) builds a filtered copy of the media list.
 */
package movies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import data.UserResponse;
import entity.DeviceItem;
import model.MediaItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's account (name, email, premium status, devices and profiles) as the user endpoint returns it; related-media and search rows use its title and items.
 */
public class MovieItem extends UserResponse {

    /**
     * Boxed, so id is null when the JSON has no "id" key, unlike verified, which stays 0.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("premium")
    private Integer premium;

    @Expose
    @SerializedName("expired_in")
    private String expiredIn;

    @Expose
    @SerializedName("provider")
    private String provider;

    /**
     * A primitive int, so a response without "verified" reads as 0 rather than null.
     */
    @Expose
    @SerializedName("verified")
    private int verified;

    @Expose
    @SerializedName("devices")
    private List<DeviceItem> devices;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    /**
     * Filled from the JSON key "data", not "items"; the accessors below expose it under the items
     * name.
     */
    @Expose
    @SerializedName("data")
    private List<MediaItem2> items;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getPremium() {
        return premium;
    }

    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    public void setExpiredIn(String expiredIn) {
        this.expiredIn = expiredIn;
    }

    /**
     * Returns the same expiredIn value as getExpiredIn, under a second name.
     */
    public String getExpiryDate() {
        return expiredIn;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    /**
     * Returns the same verified field as getVerified.
     */
    public int getPhoneVerified() {
        return verified;
    }

    public List<DeviceItem> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceItem> devices) {
        this.devices = devices;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<MediaItem2> getItems() {
        return items;
    }

    public void setItems(List<MediaItem2> items) {
        this.items = items;
    }

    /** The items of one kind ("movie", "serie" or "anime"): each My List tab shows its own. */
    public List<MediaItem2> getItems(String type) {
        // Builds a new list on each call, so callers can change it without touching items. The
        // match is an exact, case-sensitive equals on the item's type, and items whose type is
        // null never match. Example: items [movie A, serie B, movie C] with type "movie" gives [A,
        // C].
        List<MediaItem2> kind = new ArrayList<>();
        for (MediaItem2 item : items) {
            if (type.equals(item.getType())) {
                kind.add(item);
            }
        }
        return kind;
    }
}
