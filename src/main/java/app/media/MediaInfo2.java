/*
 * Holds one playable item's stream address and descriptive fields as an immutable,
 * Java-serializable value. Callers build it through create or through the full constructor. create
 * fills in a null DRM key and a not-live flag. getStreamUri and getTrailerUri turn the stored
 * strings into Android Uri objects. The only mutable state is the transient mediaSource, which
 * other code attaches and which does not survive serialization.
 */
package app.media;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;

public final class MediaInfo2 implements Serializable {

    /**
     * A fixed version id lets Java serialization accept any stream written with the same id;
     * changing it makes previously serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;
    @NonNull
    public final String streamUrl;
    /**
     * Boxed so that null can mark a value the source did not provide.
     */
    @Nullable
    public final Integer releaseYear, episodeNumber;
    @Nullable
    public final String title, subtitle, description, imageUrl, posterUrl, trailerUrl, drmKey, seasonTitle, thumbnailUrl;
    public final String category;
    @Nullable
    public final String genre, rating, director, cast, language, country, studio, quality, tagline, notes;
    /**
     * Boxed like the other optional numbers, though not annotated Nullable; create passes its
     * argument through unchanged.
     */
    public final Integer runtime;
    public final int sourceType, width, height, bitrate;
    public final float playbackSpeed;
    public final boolean isLive, hasSubtitles;
    /**
     * Skipped by serialization, so a deserialized copy has it null until it is set again.
     */
    public transient MediaSource mediaSource;

    /**
     * Copies each argument to the field of the same name. The parameter order differs from the
     * field order, and sourceType comes first here but after releaseYear in create, so
     * neighbouring arguments of the same type must be matched by position with care.
     */
    public MediaInfo2(int sourceType,
                       @Nullable String title,
                       @Nullable String subtitle,
                       @Nullable String description,
                       String category,
                       @Nullable String imageUrl,
                       @NonNull String streamUrl,
                       @Nullable String posterUrl,
                       @Nullable String trailerUrl,
                       @Nullable String drmKey,
                       boolean isLive,
                       @Nullable Integer episodeNumber,
                       @Nullable String seasonTitle,
                       @Nullable String genre,
                       @Nullable String rating,
                       @Nullable String director,
                       @Nullable String cast,
                       @Nullable Integer runtime,
                       @Nullable String language,
                       Integer releaseYear,
                       String country,
                       @Nullable String studio,
                       int width,
                       int height,
                       @Nullable String quality,
                       @Nullable String thumbnailUrl,
                       float playbackSpeed,
                       @Nullable String tagline,
                       @Nullable String notes,
                       int bitrate) {

        this.sourceType = sourceType;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.genre = genre;
        this.imageUrl = imageUrl;
        this.streamUrl = streamUrl;
        this.posterUrl = posterUrl;
        this.trailerUrl = trailerUrl;
        this.drmKey = drmKey;
        this.isLive = isLive;
        // No parameter feeds this, so every instance reports false.
        this.hasSubtitles = false;
        this.category = category;
        this.episodeNumber = episodeNumber;
        this.seasonTitle = seasonTitle;
        this.rating = rating;
        this.director = director;
        this.cast = cast;
        this.runtime = runtime;
        this.language = language;
        this.releaseYear = releaseYear;
        this.country = country;
        this.studio = studio;
        this.width = width;
        this.height = height;
        this.quality = quality;
        this.thumbnailUrl = thumbnailUrl;
        this.playbackSpeed = playbackSpeed;
        this.tagline = tagline;
        this.notes = notes;
        this.bitrate = bitrate;
    }

    /**
     * Forwards to the constructor, moving sourceType to the front and inserting null for drmKey
     * and false for isLive, so items made here never carry a DRM key or a live flag.
     */
    public static MediaInfo2 create(@Nullable String title,
                                    @Nullable String subtitle,
                                    @Nullable String description,
                                    String category,
                                    @Nullable String imageUrl,
                                    @NonNull String streamUrl,
                                    @Nullable String posterUrl,
                                    @Nullable String trailerUrl,
                                    @Nullable Integer episodeNumber,
                                    @Nullable String seasonTitle,
                                    @Nullable String genre,
                                    @Nullable String rating,
                                    @Nullable String director,
                                    @Nullable String cast,
                                    Integer runtime,
                                    String language,
                                    Integer releaseYear,
                                    int sourceType,
                                    String country,
                                    String studio,
                                    int width,
                                    int height,
                                    String quality,
                                    String thumbnailUrl,
                                    float playbackSpeed,
                                    @Nullable String tagline,
                                    @Nullable String notes,
                                    int bitrate) {
        return new MediaInfo2(sourceType, title, subtitle, description, category, imageUrl, streamUrl,
                posterUrl, trailerUrl, null, false, episodeNumber, seasonTitle, genre, rating,
                director, cast, runtime, language, releaseYear, country, studio, width, height,
                quality, thumbnailUrl, playbackSpeed, tagline, notes, bitrate);
    }

    @NonNull
    public Uri getStreamUri() {
        // Uri.parse does no validation, so a malformed address still yields a Uri object here
        // rather than an exception.
        return Uri.parse(streamUrl);
    }

    @Nullable
    public Uri getTrailerUri() {
        // Returns null instead of parsing when there is no trailer, because Uri.parse rejects a
        // null string.
        return trailerUrl != null ? Uri.parse(trailerUrl) : null;
    }
}
