/*
 * Holds a genre's id and name as read by Gson and parcels them by hand. writeToParcel writes a
 * presence byte, the id if present, then the name, and the Parcel constructor reads them back in
 * that same order.
 */
package genres;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A genre (id and name) of a media or of the browse and search lists. Parcelable, since a media
 * parcels its genres.
 */
public class Genre implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    public Genre() {
    }

    public Genre(Parcel in) {
        // A 0 byte means no id was written, so id is restored as null instead of reading an int.
        id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
    }

    public static final Creator<Genre> CREATOR = new Creator<Genre>() {
        @Override
        public Genre createFromParcel(Parcel in) {
            return new Genre(in);
        }

        @Override
        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same name as getName and toString.
     */
    public String getValue() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns the name itself, so a Genre with no name appends as "null" in string
        // concatenation.
        return name;
    }
}
