/*
 * Parcelable view of a movie, series or anime, read by lists, favourites and player dialogs. It
 * covers ids, titles, artwork, rating, seasons and videos, and because it is Parcelable it can be
 * passed between screens in a Bundle.
 */
package model;

import android.os.Parcelable;

import java.util.List;

import videos.EpisodeItem;
import seasons.Season;

/**
 * The media a list row, a favourite or a player dialog is about (a movie, serie or anime), as its
 * callers read it; MediaItem2 is the class that implements it.
 */
public interface MediaItem extends Parcelable {

    String getId();

    String getTitle();

    String getName();

    String getType();

    String getPosterPath();

    String getBackdropPath();

    String getImdbExternalId();

    float getVoteAverage();

    List<Season> getSeasons();

    List<EpisodeItem> getVideos();
}
