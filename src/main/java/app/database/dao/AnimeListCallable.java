/*
 * Runs a prepared Room query and turns every cursor row of the animes table into a MediaItem2,
 * built as a NamedItem. It looks up all column indexes by name once, then walks the rows and
 * copies each column into a setter or a public field, passing JSON text columns through converters
 * into lists. Both AnimeDaoImpl read paths hand it their query. Because call may run more than
 * once, it leaves the query open and releases it only in finalize.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.converters.ObjectArrayListConverter;
import app.converters.ObjectListConverter;
import app.converters.PlainItemListConverter;
import app.converters.RecordItemListConverter;
import app.converters.DelimitedEntryListConverter;
import app.converters.DelimitedItemListConverter;
import app.converters.ValueItemListConverter;
import model.MediaItem2;
import model.NamedItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AnimeListCallable implements Callable<List<MediaItem2>> {

    /**
     * The bound query this callable runs on each call; it stays acquired for the callable's
     * lifetime.
     */
    public final RoomSQLiteQuery query;
    /**
     * Only the DAO's database is used, to run the query.
     */
    public final AnimeDaoImpl dao;

    public AnimeListCallable(AnimeDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // The query is released when the callable is collected rather than after each call, so
        // repeated calls can reuse the same bound arguments.
        this.query.release();
    }

    @Override
    public final List<MediaItem2> call() throws Exception {
        // Each call opens a fresh cursor over the current table contents, so a repeated call sees
        // rows written since the last one.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column name is missing,
            // so a schema without any of these columns fails before any row is read. Names such as
            // premuim and substitles must match the table exactly.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int animeTmdbIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "anime_tmdb_id");
            int seriesPosterPathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "series_posterPath");
            int seriesNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "series_name");
            int deviceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int skipRecapStartInColumn = CursorUtil.getColumnIndexOrThrow(cursor, "skiprecapStartIn");
            int hasRecapColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hasrecap");
            int imdbExternalIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imdbExternalId");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int subtitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int subsTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "substype");
            int contentLengthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentLength");
            int overviewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
            int genreNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genreName");
            int linkPreviewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "linkpreview");
            int miniCoverColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minicover");
            int backdropPathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
            int previewPathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "previewPath");
            int trailerUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trailerUrl");
            int voteAverageColumn = CursorUtil.getColumnIndexOrThrow(cursor, "voteAverage");
            int voteCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "voteCount");
            int liveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "live");
            int premiumColumn = CursorUtil.getColumnIndexOrThrow(cursor, "premuim");
            int enableStreamColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enableStream");
            int enableAdsUnlockColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enableAdsUnlock");
            int enableDownloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enableDownload");
            int newEpisodesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "newEpisodes");
            int userHistoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userHistoryId");
            int vipColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vip");
            int hlsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hls");
            int streamHlsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamhls");
            int linkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int embedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "embed");
            int youtubeLinkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "youtubelink");
            int resumeWindowColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resumeWindow");
            int resumePositionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resumePosition");
            int isAnimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAnime");
            int popularityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "popularity");
            int viewsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "views");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int subtitlesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "substitles");
            int seasonsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "seasons");
            int runtimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "runtime");
            int releaseDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int genreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int firstAirDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "firstAirDate");
            int trailerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trailerId");
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int hdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hd");
            int downloadsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloads");
            int videosColumn = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
            int commentsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            int genresColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
            int relatedsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "relateds");
            int castColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            // The list is sized to the row count up front; an empty table returns an empty list,
            // never null.
            ArrayList<MediaItem2> arrayList = new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row, so the loop visits every row once and stops
            // after the last.
            while (cursor.moveToNext()) {
                // Each nullable text column is tested with isNull first, so a SQL NULL reaches the
                // item as null rather than as text.
                String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                String animeTmdbId = cursor.isNull(animeTmdbIdColumn) ? null : cursor.getString(animeTmdbIdColumn);
                String seriesPosterPath = cursor.isNull(seriesPosterPathColumn) ? null : cursor.getString(seriesPosterPathColumn);
                String seriesName = cursor.isNull(seriesNameColumn) ? null : cursor.getString(seriesNameColumn);
                // The four key columns go through the constructor, for example id 12, tmdb id 345,
                // NULL poster and name Naruto give a NamedItem with a null poster path; every
                // other column is applied afterwards.
                MediaItem2 seriesMediaItem = new NamedItem(id, animeTmdbId, seriesPosterPath, seriesName);
                seriesMediaItem.setDeviceId(cursor.isNull(deviceIdColumn) ? null : cursor.getString(deviceIdColumn));
                // skiprecapStartIn and hasrecap stay nullable Integers, so an absent value is kept
                // apart from zero.
                seriesMediaItem.setSkiprecapStartIn(cursor.isNull(skipRecapStartInColumn) ? null : Integer.valueOf(cursor.getInt(skipRecapStartInColumn)));
                seriesMediaItem.setHasRecap(cursor.isNull(hasRecapColumn) ? null : Integer.valueOf(cursor.getInt(hasRecapColumn)));
                seriesMediaItem.setImdbExternalId(cursor.isNull(imdbExternalIdColumn) ? null : cursor.getString(imdbExternalIdColumn));
                seriesMediaItem.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                seriesMediaItem.setSubtitle(cursor.isNull(subtitleColumn) ? null : cursor.getString(subtitleColumn));
                seriesMediaItem.setType(cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn));
                seriesMediaItem.setSubsType(cursor.isNull(subsTypeColumn) ? null : cursor.getString(subsTypeColumn));
                // contentLength is written straight to the public field with getLong and no isNull
                // test.
                seriesMediaItem.contentLength = cursor.getLong(contentLengthColumn);
                seriesMediaItem.setOverview(cursor.isNull(overviewColumn) ? null : cursor.getString(overviewColumn));
                seriesMediaItem.setGenreName(cursor.isNull(genreNameColumn) ? null : cursor.getString(genreNameColumn));
                seriesMediaItem.setLinkPreview(cursor.isNull(linkPreviewColumn) ? null : cursor.getString(linkPreviewColumn));
                String miniCover;
                if (cursor.isNull(miniCoverColumn)) {
                    miniCover = null;
                } else {
                    miniCover = cursor.getString(miniCoverColumn);
                }
                seriesMediaItem.setMiniCover(miniCover);
                String backdropPath;
                if (cursor.isNull(backdropPathColumn)) {
                    backdropPath = null;
                } else {
                    backdropPath = cursor.getString(backdropPathColumn);
                }
                seriesMediaItem.setBackdropPath(backdropPath);
                String previewPath;
                if (cursor.isNull(previewPathColumn)) {
                    previewPath = null;
                } else {
                    previewPath = cursor.getString(previewPathColumn);
                }
                seriesMediaItem.setPreviewPath(previewPath);
                String trailerUrl;
                if (cursor.isNull(trailerUrlColumn)) {
                    trailerUrl = null;
                } else {
                    trailerUrl = cursor.getString(trailerUrlColumn);
                }
                seriesMediaItem.setTrailerUrl(trailerUrl);
                // voteAverage is read as a float with no isNull test.
                seriesMediaItem.setVoteAverage(cursor.getFloat(voteAverageColumn));
                String voteCount;
                if (cursor.isNull(voteCountColumn)) {
                    voteCount = null;
                } else {
                    voteCount = cursor.getString(voteCountColumn);
                }
                seriesMediaItem.setVoteCount(voteCount);
                // These flag and count columns are read with getInt and no isNull test, so they
                // are handed to their setters as plain ints.
                seriesMediaItem.setLive(cursor.getInt(liveColumn));
                seriesMediaItem.setPremium(cursor.getInt(premiumColumn));
                seriesMediaItem.setEnableStream(cursor.getInt(enableStreamColumn));
                seriesMediaItem.setEnableAdsUnlock(cursor.getInt(enableAdsUnlockColumn));
                seriesMediaItem.setEnableMediaDownload(cursor.getInt(enableDownloadColumn));
                seriesMediaItem.setNewEpisodes(cursor.getInt(newEpisodesColumn));
                seriesMediaItem.setUserHistoryId(cursor.getInt(userHistoryIdColumn));
                seriesMediaItem.setVip(cursor.getInt(vipColumn));
                seriesMediaItem.setHls(cursor.getInt(hlsColumn));
                // The streamhls column is stored in the ordinal field; resumeWindow and
                // resumePosition below likewise go to rank and cacheTime, so code reading those
                // fields must use this mapping.
                seriesMediaItem.ordinal = cursor.getInt(streamHlsColumn);
                String link;
                if (cursor.isNull(linkColumn)) {
                    link = null;
                } else {
                    link = cursor.getString(linkColumn);
                }
                seriesMediaItem.setLink(link);
                seriesMediaItem.setEmbed(cursor.getInt(embedColumn));
                seriesMediaItem.setYoutubeLink(cursor.getInt(youtubeLinkColumn));
                seriesMediaItem.rank = cursor.getInt(resumeWindowColumn);
                // resumePosition is read as a long into cacheTime, while resumeWindow above is
                // read as an int.
                seriesMediaItem.cacheTime = cursor.getLong(resumePositionColumn);
                seriesMediaItem.setIsAnime(cursor.getInt(isAnimeColumn));
                String popularity;
                if (cursor.isNull(popularityColumn)) {
                    popularity = null;
                } else {
                    popularity = cursor.getString(popularityColumn);
                }
                seriesMediaItem.setPopularity(popularity);
                String views;
                if (cursor.isNull(viewsColumn)) {
                    views = null;
                } else {
                    views = cursor.getString(viewsColumn);
                }
                seriesMediaItem.setViews(views);
                String status;
                if (cursor.isNull(statusColumn)) {
                    status = null;
                } else {
                    status = cursor.getString(statusColumn);
                }
                seriesMediaItem.setStatus(status);
                String subtitles;
                if (cursor.isNull(subtitlesColumn)) {
                    subtitles = null;
                } else {
                    subtitles = cursor.getString(subtitlesColumn);
                }
                // The substitles column holds JSON text; the converter gets null when the column
                // is NULL and its result becomes the subtitles list.
                seriesMediaItem.setSubtitles(DelimitedEntryListConverter.fromJson(subtitles));
                String seasons;
                if (cursor.isNull(seasonsColumn)) {
                    seasons = null;
                } else {
                    seasons = cursor.getString(seasonsColumn);
                }
                // seasons uses a different converter from subtitles, so each JSON column must stay
                // paired with its own converter.
                seriesMediaItem.setSeasons(DelimitedItemListConverter.fromJson(seasons));
                String runtime;
                if (cursor.isNull(runtimeColumn)) {
                    runtime = null;
                } else {
                    runtime = cursor.getString(runtimeColumn);
                }
                seriesMediaItem.setRuntime(runtime);
                String releaseDate;
                if (cursor.isNull(releaseDateColumn)) {
                    releaseDate = null;
                } else {
                    releaseDate = cursor.getString(releaseDateColumn);
                }
                seriesMediaItem.setReleaseDate(releaseDate);
                String genre;
                if (cursor.isNull(genreColumn)) {
                    genre = null;
                } else {
                    genre = cursor.getString(genreColumn);
                }
                seriesMediaItem.setGenre(genre);
                String firstAirDate;
                if (cursor.isNull(firstAirDateColumn)) {
                    firstAirDate = null;
                } else {
                    firstAirDate = cursor.getString(firstAirDateColumn);
                }
                seriesMediaItem.setFirstAirDate(firstAirDate);
                String trailerId;
                if (cursor.isNull(trailerIdColumn)) {
                    trailerId = null;
                } else {
                    trailerId = cursor.getString(trailerIdColumn);
                }
                seriesMediaItem.setTrailerId(trailerId);
                String createdAt;
                if (cursor.isNull(createdAtColumn)) {
                    createdAt = null;
                } else {
                    createdAt = cursor.getString(createdAtColumn);
                }
                seriesMediaItem.setCreatedAt(createdAt);
                String updatedAt;
                if (cursor.isNull(updatedAtColumn)) {
                    updatedAt = null;
                } else {
                    updatedAt = cursor.getString(updatedAtColumn);
                }
                seriesMediaItem.setUpdatedAt(updatedAt);
                // hd, like the recap columns, stays a nullable Integer rather than a plain int.
                Integer hd = cursor.isNull(hdColumn) ? null : Integer.valueOf(cursor.getInt(hdColumn));
                seriesMediaItem.setHd(hd);
                String downloads;
                if (cursor.isNull(downloadsColumn)) {
                    downloads = null;
                } else {
                    downloads = cursor.getString(downloadsColumn);
                }
                // downloads and videos share the same converter, so both columns are decoded into
                // the same list type.
                seriesMediaItem.setDownloads(RecordItemListConverter.fromJson(downloads));
                String videos;
                if (cursor.isNull(videosColumn)) {
                    videos = null;
                } else {
                    videos = cursor.getString(videosColumn);
                }
                seriesMediaItem.setVideos(RecordItemListConverter.fromJson(videos));
                String comments;
                if (cursor.isNull(commentsColumn)) {
                    comments = null;
                } else {
                    comments = cursor.getString(commentsColumn);
                }
                // comments, genres, relateds and cast each use their own converter below; the cast
                // column feeds setCasters.
                seriesMediaItem.setComments(ObjectListConverter.fromJson(comments));
                String genres;
                if (cursor.isNull(genresColumn)) {
                    genres = null;
                } else {
                    genres = cursor.getString(genresColumn);
                }
                seriesMediaItem.setGenres(PlainItemListConverter.fromJson(genres));
                String relateds;
                if (cursor.isNull(relatedsColumn)) {
                    relateds = null;
                } else {
                    relateds = cursor.getString(relatedsColumn);
                }
                seriesMediaItem.setRelateds(ValueItemListConverter.fromJson(relateds));
                String cast;
                if (cursor.isNull(castColumn)) {
                    cast = null;
                } else {
                    cast = cursor.getString(castColumn);
                }
                seriesMediaItem.setCasters(ObjectArrayListConverter.fromJson(cast));
                // Items are added in cursor order, so the list keeps whatever order the query
                // returns.
                arrayList.add(seriesMediaItem);
            }
            return arrayList;
        } finally {
            // The cursor is closed in finally even when a column read or a converter throws, while
            // the query stays acquired for later calls.
            cursor.close();
        }
    }
}
