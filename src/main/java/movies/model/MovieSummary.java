/*
 * A movie listing entry that Gson fills from JSON and that can also travel as a Parcelable. The
 * JSON keys id, name, poster_path and backdrop_path map to the four fields. The parcel constructor
 * reads them in the same order writeToParcel writes them.
 */
package movies.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Listing entry with id, name and image paths.
 * Implements Parcelable so it can be transferred via Intents.
 */
public final class MovieSummary implements Parcelable {

    @SerializedName("id")
    private int movieId;

    @SerializedName("name")
    private String title;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("backdrop_path")
    private String backdropPath;

    /**
     * Reads an int and then three strings. The order must match writeToParcel exactly, or the
     * fields receive each other's values.
     */
    public MovieSummary(Parcel parcel) {
        movieId = parcel.readInt();
        title = parcel.readString();
        posterPath = parcel.readString();
        backdropPath = parcel.readString();
    }

    /**
     * Parcelable unmarshalling looks up a static field named CREATOR to rebuild instances and
     * arrays.
     */
    public static final Creator<MovieSummary> CREATOR = new Creator<MovieSummary>() {
        @Override
        public MovieSummary createFromParcel(Parcel in) {
            return new MovieSummary(in);
        }

        @Override
        public MovieSummary[] newArray(int size) {
            return new MovieSummary[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(movieId);
        dest.writeString(title);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
    }

    public int getMovieId() { return movieId; }
    public String getTitle() { return title; }
    public String getPosterPath() { return posterPath; }

    /**
     * The contents hold no file descriptors, so the bitmask is 0.
     */
    @Override
    public int describeContents() { return 0; }
}
