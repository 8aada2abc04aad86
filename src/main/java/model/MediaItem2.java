/*
 * Holds one media entry (titles, artwork paths, numeric flags, dates and nested lists) in three
 * forms at once: fields mapped to JSON keys through Gson annotations, a Room table row keyed by
 * id, and a Parcelable for passing between Android components. Gson and Room fill fields through
 * their annotations, while the Parcel constructor and writeToParcel copy a fixed subset by hand
 * and must keep the same order. Nested lists other than genres, the enable flags, genreName and
 * every field declared after the accessors come back null or zero after a parcel round trip. The
 * rest is plain accessors plus a few alias getters that read fields directly.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import videos.EpisodeItem;
import seasons.Season;
import cast.CastItem;
import genres.Genre;

import java.util.ArrayList;
import java.util.List;

@Entity
public class MediaItem2 implements Parcelable, MediaItem {

    @Expose
    @SerializedName("id")
    @PrimaryKey
    @NonNull
    public String id;

    @Expose
    @SerializedName("tmdb_id")
    public String tmdbId;

    /**
     * Boxed Integer so a key absent from the JSON stays null instead of becoming 0. The parcel
     * keeps that difference with a presence byte written before the value.
     */
    @Expose
    @SerializedName("skiprecap_start_in")
    private Integer skiprecapStartIn;

    /**
     * Boxed for the same reason as skiprecapStartIn, and parceled with the same presence-byte
     * scheme.
     */
    @Expose
    @SerializedName("hasrecap")
    private Integer hasRecap;

    @Expose
    @SerializedName("imdb_external_id")
    public String imdbExternalId;

    @Expose
    @SerializedName("title")
    @ColumnInfo()
    private String title;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("substype")
    private String subsType;

    public long lastSeen;

    @Expose
    @SerializedName("overview")
    public String overview;

    @Expose
    @SerializedName("poster_path")
    public String posterPath;

    @Expose
    @SerializedName("linkpreview")
    private String linkPreview;

    @Expose
    @SerializedName("minicover")
    private String miniCover;

    @Expose
    @SerializedName("backdrop_path")
    public String backdropPath;

    @Expose
    @SerializedName("preview_path")
    private String previewPath;

    @Expose
    @SerializedName("trailer_url")
    private String trailerUrl;

    /**
     * Primitive float, so a missing JSON key leaves 0.0. getRating returns this same value.
     */
    @Expose
    @SerializedName("vote_average")
    private float voteAverage;

    @Expose
    @SerializedName("vote_count")
    private String voteCount;

    @Expose
    @SerializedName("live")
    private int live;

    @Expose
    @SerializedName("premuim")
    private int premium;

    @Expose
    @SerializedName("newEpisodes")
    private int newEpisodes;

    @Expose
    @SerializedName("user_history_id")
    private int userHistoryId;

    @Expose
    @SerializedName("vip")
    private int vip;

    @Expose
    @SerializedName("hls")
    private int hls;

    /**
     * Not exposed to Gson, like rank and cacheTime below. All three are parceled as plain values.
     */
    public int ordinal;

    @Expose
    @SerializedName("link")
    public String link;

    @Expose
    @SerializedName("embed")
    private int embed;

    @Expose
    @SerializedName("youtubelink")
    private int youtubeLink;

    public int rank;

    public long cacheTime;

    @Expose
    @SerializedName("is_anime")
    private int isAnime;

    @Expose
    @SerializedName("popularity")
    private String popularity;

    @Expose
    @SerializedName("views")
    private String views;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("runtime")
    private String runtime;

    @Expose
    @SerializedName("release_date")
    private String releaseDate;

    @Expose
    @SerializedName("genre")
    public String genre;

    @Expose
    @SerializedName("first_air_date")
    private String firstAirDate;

    @Expose
    @SerializedName("trailer_id")
    private String trailerId;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Boxed and parceled with a presence byte. It is the last scalar in the parcel, written just
     * before the genres list.
     */
    @Expose
    @SerializedName("hd")
    private Integer hd;

    /**
     * The only list that survives parceling. It is written and read as a typed list through
     * Genre.CREATOR.
     */
    @Expose
    @SerializedName("genres")
    private List<Genre> genres;

    /**
     * Starts as null and is never written to the parcel, so a parceled copy always has null here.
     * The same holds for seasons, downloads, videos, comments, casters and relateds.
     */
    @Expose
    @SerializedName("substitles")
    private List<CastItem> subtitles = null;

    @Expose
    @SerializedName("seasons")
    private List<Season> seasons = null;

    @Expose
    @SerializedName("downloads")
    private List<EpisodeItem> downloads;

    @Expose
    @SerializedName("videos")
    private List<EpisodeItem> videos;

    @Expose
    @SerializedName("comments")
    private List<Object> comments = null;

    /**
     * None of the three enable flags is parceled, so each one reads 0 on an item rebuilt from a
     * Parcel.
     */
    @Expose
    @SerializedName("enable_media_download")
    private int enableMediaDownload;

    @Expose
    @SerializedName("enable_stream")
    private int enableStream;

    @Expose
    @SerializedName("enable_ads_unlock")
    private int enableAdsUnlock;

    /**
     * Exposed to Gson but not parceled. It reads null after a round trip.
     */
    @Expose
    @SerializedName("genre_name")
    public String genreName;

    /**
     * Written first in the parcel. Moving it would shift every later field read by the Parcel
     * constructor.
     */
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("casterslist")
    private List<Object> casters;

    /**
     * Holds items of this same class. It is not parceled, so a parceled copy does not carry the
     * nested items.
     */
    @Expose
    @SerializedName("relateds")
    private List<MediaItem2> relateds;

    /**
     * Lets Gson and Room create an instance and then set fields one by one. Every field starts at
     * its Java default: null, 0 or 0.0, or null for the lists that are explicitly initialised.
     */
    public MediaItem2() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Parcel has no field names, so
     * one missing or swapped read shifts every later value and corrupts the rebuilt item.
     */
    public MediaItem2(Parcel in) {
        deviceId = in.readString();
        id = in.readString();
        tmdbId = in.readString();
        // The byte is the presence marker. For example, if 1 then 30 were written,
        // skiprecapStartIn becomes 30. If 0 was written, it becomes null and no int is consumed,
        // so the next read starts at hasRecap's marker.
        if (in.readByte() == 0) {
            skiprecapStartIn = null;
        } else {
            skiprecapStartIn = in.readInt();
        }
        if (in.readByte() == 0) {
            hasRecap = null;
        } else {
            hasRecap = in.readInt();
        }
        imdbExternalId = in.readString();
        title = in.readString();
        subtitle = in.readString();
        type = in.readString();
        name = in.readString();
        subsType = in.readString();
        lastSeen = in.readLong();
        overview = in.readString();
        posterPath = in.readString();
        linkPreview = in.readString();
        miniCover = in.readString();
        backdropPath = in.readString();
        previewPath = in.readString();
        trailerUrl = in.readString();
        voteAverage = in.readFloat();
        voteCount = in.readString();
        live = in.readInt();
        premium = in.readInt();
        newEpisodes = in.readInt();
        userHistoryId = in.readInt();
        vip = in.readInt();
        hls = in.readInt();
        ordinal = in.readInt();
        link = in.readString();
        embed = in.readInt();
        youtubeLink = in.readInt();
        rank = in.readInt();
        cacheTime = in.readLong();
        isAnime = in.readInt();
        popularity = in.readString();
        views = in.readString();
        status = in.readString();
        runtime = in.readString();
        releaseDate = in.readString();
        genre = in.readString();
        firstAirDate = in.readString();
        trailerId = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        if (in.readByte() == 0) {
            hd = null;
        } else {
            hd = in.readInt();
        }
        // createTypedArrayList builds each element with Genre.CREATOR. A list written as null
        // comes back null, and an empty list comes back empty.
        genres = in.createTypedArrayList(Genre.CREATOR);
    }

    /**
     * Declared final, so subclasses cannot add their own fields to the parcel. Any field added
     * here needs a matching read at the same position in the Parcel constructor.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(id);
        dest.writeString(tmdbId);
        // Writes 0 alone for null, or 1 followed by the int. This keeps null distinct from a real
        // 0 value.
        if (skiprecapStartIn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(skiprecapStartIn);
        }
        if (hasRecap == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hasRecap);
        }
        dest.writeString(imdbExternalId);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(subsType);
        dest.writeLong(lastSeen);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(linkPreview);
        dest.writeString(miniCover);
        dest.writeString(backdropPath);
        dest.writeString(previewPath);
        dest.writeString(trailerUrl);
        dest.writeFloat(voteAverage);
        dest.writeString(voteCount);
        dest.writeInt(live);
        dest.writeInt(premium);
        dest.writeInt(newEpisodes);
        dest.writeInt(userHistoryId);
        dest.writeInt(vip);
        dest.writeInt(hls);
        dest.writeInt(ordinal);
        dest.writeString(link);
        dest.writeInt(embed);
        dest.writeInt(youtubeLink);
        dest.writeInt(rank);
        dest.writeLong(cacheTime);
        dest.writeInt(isAnime);
        dest.writeString(popularity);
        dest.writeString(views);
        dest.writeString(status);
        dest.writeString(runtime);
        dest.writeString(releaseDate);
        dest.writeString(genre);
        dest.writeString(firstAirDate);
        dest.writeString(trailerId);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        if (hd == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hd);
        }
        // Each Genre is written by its own writeToParcel after a count prefix. That count is what
        // createTypedArrayList reads back.
        dest.writeTypedList(genres);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild items. It always constructs a plain
     * MediaItem2, even when the parceled object was a subclass.
     */
    public static final Creator<MediaItem2> CREATOR = new Creator<MediaItem2>() {
        @Override
        public MediaItem2 createFromParcel(Parcel in) {
            return new MediaItem2(in);
        }

        @Override
        public MediaItem2[] newArray(int size) {
            return new MediaItem2[size];
        }
    };

    /**
     * Not final, so NamedItem and TitledItem can override it to return their own key field instead
     * of id.
     */
    public String getId() {
        return id;
    }

    public final String getImdbExternalId() {
        return this.imdbExternalId;
    }

    public final void setHd(@Nullable Integer hd) {
        this.hd = hd;
    }

    public final int getIsAnime() {
        return this.isAnime;
    }

    public final void setHls(int hls) {
        this.hls = hls;
    }

    /**
     * Not final. Subclasses override it, and their overrides throw instead of storing the value.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Not final. TitledItem overrides it to always return null.
     */
    public String getLink() {
        return this.link;
    }

    public final void setImdbExternalId(@Nullable String imdbExternalId2) {
        this.imdbExternalId = imdbExternalId2;
    }

    public final String getLinkPreview() {
        return this.linkPreview;
    }

    public final int getLive() {
        return this.live;
    }

    public final String getMiniCover() {
        return this.miniCover;
    }

    public String getName() {
        return this.name;
    }

    public final void setIsAnime(int isAnime) {
        this.isAnime = isAnime;
    }

    public final int getNewEpisodes() {
        return this.newEpisodes;
    }


    public void setLink(String link) {
        this.link = link;
    }

    public final String getOverview() {
        return this.overview;
    }


    public final void setLinkPreview(@Nullable String linkPreview2) {
        this.linkPreview = linkPreview2;
    }

    public final String getPopularity() {
        return this.popularity;
    }


    public final void setLive(int live) {
        this.live = live;
    }

    public String getPosterPath() {
        return this.posterPath;
    }


    public final void setMiniCover(@Nullable String miniCover2) {
        this.miniCover = miniCover2;
    }

    public final int getPremium() {
        return this.premium;
    }



    public void setName(String name) {
        this.name = name;
    }

    public final String getPreviewPath() {
        return this.previewPath;
    }


    public final void setNewEpisodes(int newEpisodes) {
        this.newEpisodes = newEpisodes;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * item. The same applies to every list getter here.
     */
    public final List<MediaItem2> getRelateds() {
        return this.relateds;
    }

    public final void setOverview(@Nullable String overview2) {
        this.overview = overview2;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }


    public final void setPopularity(@Nullable String popularity2) {
        this.popularity = popularity2;
    }

    public final String getRuntime() {
        return this.runtime;
    }


    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public final List<Season> getSeasons() {
        return this.seasons;
    }


    public final void setPremium(int premium) {
        this.premium = premium;
    }

    public final Integer getSkiprecapStartIn() {
        return this.skiprecapStartIn;
    }


    public final void setPreviewPath(@Nullable String previewPath2) {
        this.previewPath = previewPath2;
    }

    public final String getStatus() {
        return this.status;
    }


    public final void setRelateds(@Nullable List<MediaItem2> relateds2) {
        this.relateds = relateds2;
    }

    public final List<CastItem> getSubtitles() {
        return this.subtitles;
    }


    public final void setReleaseDate(@Nullable String releaseDate2) {
        this.releaseDate = releaseDate2;
    }

    public final String getSubsType() {
        return this.subsType;
    }


    public final void setRuntime(@Nullable String runtime2) {
        this.runtime = runtime2;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }


    /**
     * Takes a raw ArrayList and stores it as a List of Season, so the compiler cannot check
     * element types. Callers must pass Season elements, or a read through getSeasons fails with a
     * ClassCastException.
     */
    public final void setSeasons(@Nullable ArrayList seasons) {
        this.seasons = seasons;
    }

    public String getTitle() {
        return this.title;
    }

    public final void setSkiprecapStartIn(@Nullable Integer skiprecapStartIn) {
        this.skiprecapStartIn = skiprecapStartIn;
    }

    public String getTmdbId() {
        return this.tmdbId;
    }


    public final void setStatus(@Nullable String status2) {
        this.status = status2;
    }

    public final String getTrailerId() {
        return this.trailerId;
    }


    /**
     * Raw ArrayList like setSeasons. Elements are expected to be CastItem for getSubtitles to
     * work.
     */
    public final void setSubtitles(@Nullable ArrayList subtitles) {
        this.subtitles = subtitles;
    }

    public final String getTrailerUrl() {
        return this.trailerUrl;
    }


    public final void setSubsType(@Nullable String subsType2) {
        this.subsType = subsType2;
    }

    public String getBackdropPath() {
        return this.backdropPath;
    }

    public String getType() {
        return this.type;
    }

    public final void setSubtitle(@Nullable String subtitle2) {
        this.subtitle = subtitle2;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }



    public void setTitle(String title) {
        this.title = title;
    }

    public final int getUserHistoryId() {
        return this.userHistoryId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public final List<Object> getCasters() {
        return this.casters;
    }

    public final List<EpisodeItem> getVideos() {
        return this.videos;
    }

    public final void setTrailerId(@Nullable String trailerId2) {
        this.trailerId = trailerId2;
    }

    public final List<Object> getComments() {
        return this.comments;
    }


    public final String getViews() {
        return this.views;
    }

    public final void setTrailerUrl(@Nullable String trailerUrl2) {
        this.trailerUrl = trailerUrl2;
    }

    public final int getVip() {
        return this.vip;
    }

    /**
     * Not final, unlike most setters here. It is one of the accessors subclasses may override.
     */
    public void setType(@Nullable String type2) {
        this.type = type2;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }


    public final float getVoteAverage() {
        return this.voteAverage;
    }

    public final void setUpdatedAt(@Nullable String updatedAt2) {
        this.updatedAt = updatedAt2;
    }


    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getVoteCount() {
        return this.voteCount;
    }


    public final void setUserHistoryId(int userHistoryId) {
        this.userHistoryId = userHistoryId;
    }

    public final List<EpisodeItem> getDownloads() {
        return this.downloads;
    }


    public final int getYoutubeLink() {
        return this.youtubeLink;
    }

    public final void setVideos(@Nullable List<EpisodeItem> videos2) {
        this.videos = videos2;
    }

    public final int getEmbed() {
        return this.embed;
    }



    public void setBackdropPath(String backdropPath2) {
        this.backdropPath = backdropPath2;
    }

    public final void setViews(@Nullable String views2) {
        this.views = views2;
    }

    public final int getEnableAdsUnlock() {
        return this.enableAdsUnlock;
    }


    public final void setCasters(@Nullable List<Object> casters2) {
        this.casters = casters2;
    }

    public final void setVip(int vip) {
        this.vip = vip;
    }

    public final int getEnableMediaDownload() {
        return this.enableMediaDownload;
    }

    public final void setComments(@Nullable List<Object> comments2) {
        this.comments = comments2;
    }

    public final void setVoteAverage(float voteAverage2) {
        this.voteAverage = voteAverage2;
    }

    public final int getEnableStream() {
        return this.enableStream;
    }


    public final void setCreatedAt(@Nullable String createdAt2) {
        this.createdAt = createdAt2;
    }

    public final void setVoteCount(@Nullable String voteCount2) {
        this.voteCount = voteCount2;
    }

    public final String getFirstAirDate() {
        return this.firstAirDate;
    }


    public final void setDeviceId(@Nullable String deviceId2) {
        this.deviceId = deviceId2;
    }

    public final void setYoutubeLink(int youtubeLink2) {
        this.youtubeLink = youtubeLink2;
    }

    public final String getGenre() {
        return this.genre;
    }

    public final void setDownloads(@Nullable List<EpisodeItem> downloads2) {
        this.downloads = downloads2;
    }

    public final String getGenreName() {
        return this.genreName;
    }

    public final void setEmbed(int embed2) {
        this.embed = embed2;
    }

    public final List<Genre> getGenres() {
        return this.genres;
    }

    public final void setEnableAdsUnlock(int enableAdsUnlock) {
        this.enableAdsUnlock = enableAdsUnlock;
    }

    public final void setEnableMediaDownload(int enableMediaDownload) {
        this.enableMediaDownload = enableMediaDownload;
    }

    public final void setEnableStream(int enableStream) {
        this.enableStream = enableStream;
    }

    public final void setFirstAirDate(@Nullable String firstAirDate2) {
        this.firstAirDate = firstAirDate2;
    }

    public final Integer getHasRecap() {
        return this.hasRecap;
    }

    public final void setGenre(@Nullable String genre2) {
        this.genre = genre2;
    }

    public final void setGenreName(@Nullable String genreName2) {
        this.genreName = genreName2;
    }

    public final void setGenres(@Nullable List<Genre> genres2) {
        this.genres = genres2;
    }

    public final Integer getHd() {
        return this.hd;
    }

    public final int getHls() {
        return this.hls;
    }

    public final void setHasRecap(@Nullable Integer hasRecap) {
        this.hasRecap = hasRecap;
    }

    /**
     * Local columns of the history, download and list tables (not sent by the API, not parceled).
     */
    public long contentLength;

    /**
     * Like contentLength, it is neither exposed nor parceled. It reads 0 on an item rebuilt from a
     * Parcel.
     */
    public int streamHls;

    public int resumeWindow;

    public long resumePosition;

    /**
     * This and the following exposed fields are boxed or String, so missing JSON keys leave them
     * null. None of them is parceled.
     */
    @Expose
    @SerializedName("origin_id")
    private Integer originId;

    @Expose
    @SerializedName("server_id")
    private Integer serverId;

    @Expose
    @SerializedName("original_name")
    private String originalName;

    @Expose
    @SerializedName("intro_status")
    private Integer introStatus;

    @Expose
    @SerializedName("outro_status")
    private Integer outroStatus;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("subfolder")
    private String subfolder;

    @Expose
    @SerializedName("trakt_id")
    private String traktId;

    @Expose
    @SerializedName("tvdb_id")
    private String tvdbId;

    /**
     * Alias of getImdbExternalId. It reads the field directly rather than through an overridable
     * getter.
     */
    public final String getExternalId() {
        return imdbExternalId;
    }

    /**
     * Reads the backdropPath field directly, not getBackdropPath(). A subclass override of
     * getBackdropPath therefore does not change what this returns.
     */
    public final String getBackdropUrl() {
        return backdropPath;
    }

    /**
     * Returns the same list object as getVideos.
     */
    public final List<EpisodeItem> getEpisodeItems() {
        return videos;
    }

    /**
     * Same value as getType. It reads the field directly, so an override of getType does not
     * affect it.
     */
    public final String getMediaType() {
        return type;
    }

    /**
     * Same value as getVoteAverage, 0.0 when the JSON had no vote_average.
     */
    public final float getRating() {
        return voteAverage;
    }

    public final Integer getOriginId() {
        return originId;
    }

    public final void setOriginId(Integer originId) {
        this.originId = originId;
    }

    public final Integer getServerId() {
        return serverId;
    }

    public final void setServerId(Integer serverId) {
        this.serverId = serverId;
    }

    public final String getOriginalName() {
        return originalName;
    }

    public final void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    /**
     * introStatus and outroStatus have getters but no setters here. They are filled only by
     * field-level loaders such as Gson.
     */
    public final Integer getIntroStatus() {
        return introStatus;
    }

    public final Integer getOutroStatus() {
        return outroStatus;
    }

    public final String getToken() {
        return token;
    }

    public final String getSubfolder() {
        return subfolder;
    }

    /**
     * traktId, tvdbId, token and subfolder are read-only in this class in the same way.
     */
    public final String getTraktId() {
        return traktId;
    }

    public final String getTvdbId() {
        return tvdbId;
    }
}
