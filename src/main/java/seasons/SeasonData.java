/*
 * Holds one list reply parsed from JSON: each field takes the array under its @SerializedName key,
 * and a reply fills only the keys it carries, so the rest stay null. Every getter returns the
 * stored list itself and every setter stores the caller's list, so lists are shared rather than
 * copied. The home-feed rows are MediaItem2 lists, while movies and cast use their own element
 * types.
 */
package seasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import episodes.Episode;
import featured.FeaturedItem;
import genres.Genre;
import model.MediaItem2;
import movies.model.MovieSummary;

import java.util.List;

/**
 * A list response holding episodes (the episodes of a season) or, for the home screen, the rows of the home feed.
 */
public class SeasonData {

    @Expose
    @SerializedName("episodes")
    private List<Episode> episodes;

    /**
     * The generic data array, read through getItems.
     */
    @Expose
    @SerializedName("data")
    private List<MediaItem2> items;

    /**
     * Unlike the home rows, movies are parsed as MovieSummary elements, so they carry that class's
     * fields only.
     */
    @Expose
    @SerializedName("movies")
    private List<MovieSummary> movies;

    /**
     * The rows from new_releases through kids all share the MediaItem2 element type, so code
     * written for one row's items works for any of them.
     */
    @Expose
    @SerializedName("new_releases")
    private List<MediaItem2> newReleases;

    @Expose
    @SerializedName("series")
    private List<MediaItem2> series;

    /**
     * Cast entries parse as FeaturedItem, not MediaItem2.
     */
    @Expose
    @SerializedName("cast")
    private List<FeaturedItem> cast;

    @Expose
    @SerializedName("featured")
    private List<MediaItem2> featured;

    @Expose
    @SerializedName("top_rated")
    private List<MediaItem2> topRated;

    @Expose
    @SerializedName("upcoming")
    private List<MediaItem2> upcoming;

    /**
     * genres and actors are parsed as MediaItem2 entries like the other rows, so each genre or
     * actor arrives in that item shape.
     */
    @Expose
    @SerializedName("genres")
    private List<MediaItem2> genres;

    @Expose
    @SerializedName("actors")
    private List<MediaItem2> actors;

    @Expose
    @SerializedName("popular")
    private List<MediaItem2> popular;

    @Expose
    @SerializedName("trending")
    private List<MediaItem2> trending;

    @Expose
    @SerializedName("recent")
    private List<MediaItem2> recent;

    @Expose
    @SerializedName("kids")
    private List<MediaItem2> kids;

    /**
     * Returns null, not an empty list, when the reply had no episodes key, so callers check before
     * iterating.
     */
    public List<Episode> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(List<Episode> episodes) {
        this.episodes = episodes;
    }

    public List<MediaItem2> getItems() {
        return items;
    }

    public void setItems(List<MediaItem2> items) {
        this.items = items;
    }

    public List<MovieSummary> getMovies() {
        return movies;
    }

    /**
     * Setters replace the whole list; they do not merge with a list already parsed.
     */
    public void setMovies(List<MovieSummary> movies) {
        this.movies = movies;
    }

    public List<MediaItem2> getNewReleases() {
        return newReleases;
    }

    public void setNewReleases(List<MediaItem2> newReleases) {
        this.newReleases = newReleases;
    }

    public List<MediaItem2> getSeries() {
        return series;
    }

    public void setSeries(List<MediaItem2> series) {
        this.series = series;
    }

    public List<FeaturedItem> getCast() {
        return cast;
    }

    public void setCast(List<FeaturedItem> cast) {
        this.cast = cast;
    }

    public List<MediaItem2> getFeatured() {
        return featured;
    }

    public void setFeatured(List<MediaItem2> featured) {
        this.featured = featured;
    }

    public List<MediaItem2> getTopRated() {
        return topRated;
    }

    public void setTopRated(List<MediaItem2> topRated) {
        this.topRated = topRated;
    }

    public List<MediaItem2> getUpcoming() {
        return upcoming;
    }

    public void setUpcoming(List<MediaItem2> upcoming) {
        this.upcoming = upcoming;
    }

    public List<MediaItem2> getGenres() {
        return genres;
    }

    public void setGenres(List<MediaItem2> genres) {
        this.genres = genres;
    }

    public List<MediaItem2> getActors() {
        return actors;
    }

    public void setActors(List<MediaItem2> actors) {
        this.actors = actors;
    }

    public List<MediaItem2> getPopular() {
        return popular;
    }

    public void setPopular(List<MediaItem2> popular) {
        this.popular = popular;
    }

    public List<MediaItem2> getTrending() {
        return trending;
    }

    public void setTrending(List<MediaItem2> trending) {
        this.trending = trending;
    }

    public List<MediaItem2> getRecent() {
        return recent;
    }

    public void setRecent(List<MediaItem2> recent) {
        this.recent = recent;
    }

    /**
     * kids is the last row key; a new row needs a field with its key plus a getter and setter,
     * since Gson fills only declared fields.
     */
    public List<MediaItem2> getKids() {
        return kids;
    }

    public void setKids(List<MediaItem2> kids) {
        this.kids = kids;
    }
}
