/*
 * Stores a bookmark as a Room row keyed by its URL and carries it as a Parcelable; the Parcel
 * constructor reads the three fields in the same order writeToParcel writes them.
 */
package data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A bookmark of the download browser (BrowserBookmark table); Parcelable, as the bookmark screens pass it in an Intent.
 */
@Entity(tableName = "BrowserBookmark")
public class Bookmark implements Parcelable {


    /**
     * The URL is the primary key, so a second bookmark with the same URL collides with the stored
     * row.
     */
    @PrimaryKey
    @NonNull
    public String url;

    public String name;

    public long dateAdded;

    public Bookmark(@NonNull String url, String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
    }

    /**
     * Reads must keep writeToParcel's order (url, name, then dateAdded); any other order would put
     * values in the wrong fields.
     */
    public Bookmark(Parcel in) {
        url = in.readString();
        name = in.readString();
        dateAdded = in.readLong();
    }

    public static final Creator<Bookmark> CREATOR = new Creator<Bookmark>() {
        @Override
        public Bookmark createFromParcel(Parcel in) {
            return new Bookmark(in);
        }

        @Override
        public Bookmark[] newArray(int size) {
            return new Bookmark[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeLong(dateAdded);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }
}
