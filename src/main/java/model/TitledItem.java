/*
 * Narrows MediaItem2 to a Room entity keyed by its own itemId, keeping id, tmdb id, poster path,
 * title and backdrop path in subclass fields. Nothing in the class sets these fields; they are
 * filled by field-level loaders such as Gson or Room through the default constructor. Each
 * overridden getter returns its subclass field, and each overridden setter throws a
 * NullPointerException through throw null.
 */
package model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public final class TitledItem extends MediaItem2 {

    @Expose
    @SerializedName("id")
    @NonNull
    @PrimaryKey
    private String itemId;

    @Expose
    @SerializedName("tmdb_id")
    @ColumnInfo
    @NonNull
    private String tmdbId3;

    @Expose
    @SerializedName("poster_path")
    @ColumnInfo
    private String posterPath3;

    @Expose
    @SerializedName("title")
    @ColumnInfo
    private String title2;

    @Expose
    @SerializedName("backdrop_path")
    @ColumnInfo
    private String backdropPath2;

    @Override
    @NonNull
    public final String getId() {
        return this.itemId;
    }


    @Override
    public final void setId(@NonNull String id) {
        throw null;
    }

    /**
     * Always returns null, whatever the inherited link field holds.
     */
    @Override
    public final String getLink() {
        return null;
    }

    @Override
    public final void setLink(String link) {
        throw null;
    }

    @Override
    @NonNull
    public final String getTmdbId() {
        return this.tmdbId3;
    }


    @Override
    public final void setTmdbId(@NonNull String id) {
        throw null;
    }


    @Override
    public final String getPosterPath() {
        return this.posterPath3;
    }


    @Override
    public final void setPosterPath(String posterPath) {
        throw null;
    }


    @Override
    public final String getTitle() {
        return this.title2;
    }

    @Override
    public final void setTitle(String title) {
        throw null;
    }

    /**
     * Only this getter is overridden. The base getBackdropUrl reads the inherited backdropPath
     * field directly, so it never sees backdropPath2.
     */
    @Override
    public final String getBackdropPath() {
        return this.backdropPath2;
    }

    @Override
    public final void setBackdropPath(String backdropPath) {
        throw null;
    }
}
