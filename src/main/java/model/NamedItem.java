/*
 * Narrows MediaItem2 to a Room entity keyed by its own itemId, keeping id, tmdb id, poster path
 * and name in subclass fields. The getters for those four properties return the subclass fields
 * rather than the inherited ones. The matching setters throw, so these values are fixed at
 * construction.
 */
package model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public final class NamedItem extends MediaItem2 {

    @Expose
    @SerializedName("id")
    @NonNull
    @PrimaryKey
    private String itemId;

    @Expose
    @SerializedName("tmdb_id")
    @ColumnInfo
    @NonNull
    private String tmdbId2;

    @Expose
    @SerializedName("poster_path")
    @ColumnInfo
    private String posterPath2;

    @Expose
    @SerializedName("name")
    @ColumnInfo
    private String name2;

    /**
     * Fills only the subclass fields. The inherited id, tmdbId, posterPath and name stay null, so
     * readers must go through the overridden getters.
     */
    public NamedItem(@NonNull String itemId, String tmdbId2, String posterPath2, String name2) {
        this.itemId = itemId;
        this.tmdbId2 = tmdbId2;
        this.posterPath2 = posterPath2;
        this.name2 = name2;
    }

    @Override
    @NonNull
    public final String getId() {
        return this.itemId;
    }

    @Override
    public final void setId(@NonNull String id) {
        // throw null raises a NullPointerException, so every call to this setter fails. The other
        // overridden setters below behave the same way.
        throw null;
    }

    @Override
    @NonNull
    public final String getTmdbId() {
        return this.tmdbId2;
    }


    @Override
    public final void setTmdbId(@NonNull String id) {
        throw null;
    }

    @Override
    public final String getPosterPath() {
        return this.posterPath2;
    }


    @Override
    public final void setPosterPath(String posterPath) {
        throw null;
    }

    @Override
    public final void setName(String name) {
        throw null;
    }

    @Override
    public final String getName() {
        return this.name2;
    }

}
