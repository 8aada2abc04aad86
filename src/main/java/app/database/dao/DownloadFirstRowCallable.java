/*
 * Runs a bound Room query over the download table's columns and maps the first result row into a
 * DownloadEntity, or yields null when there are no rows. The callable holds the DAO, used only for
 * its database, and the bound query. call opens a cursor, resolves every column index by name,
 * builds the entity from five constructor values, then sets the remaining fields, decoding JSON
 * list columns through the app converters. The cursor is closed on every exit. The query is
 * released only from finalize, so call can be run repeatedly with the same bound arguments.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.converters.DelimitedEntryListConverter;
import app.converters.DelimitedItemListConverter;
import app.converters.ObjectArrayListConverter;
import app.converters.ObjectListConverter;
import app.converters.PlainItemListConverter;
import app.converters.RecordItemListConverter;
import app.converters.ValueItemListConverter;
import java.util.concurrent.Callable;
import model.DownloadEntity;

public final class DownloadFirstRowCallable implements Callable<DownloadEntity> {
    /**
     * Supplies the RoomDatabase that call queries; only its database field is read.
     */
    public final DownloadDaoImpl dao;

    /**
     * Bound query owned by this callable. It is not released after call, so each invocation
     * re-executes it with the same arguments.
     */
    public final RoomSQLiteQuery query;

    public DownloadFirstRowCallable(DownloadDaoImpl downloadDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        dao = downloadDaoImpl;
        query = roomSQLiteQuery;
    }

    /**
     * Returns the pooled query to Room only when the callable is garbage collected, because call
     * keeps reusing it.
     */
    @Override
    public final void finalize() {
        query.release();
    }

    @Override // java.util.concurrent.Callable
    @Nullable
    public final DownloadEntity call() throws Exception {
        // Holders for the first three optional columns, filled by if/else blocks below. They map
        // NULL the same way as the inline ternaries used for later columns.
        String downloadDate;
        String episodeId;
        String mediaGenre;
        RoomSQLiteQuery query = this.query;
        RoomDatabase database = this.dao.database;
        // The false argument asks Room not to copy the cursor into memory, so rows are read from
        // the live cursor, which the finally block must close.
        Cursor queryResult = DBUtil.query(database, query, false);
        try {
            // Indices are looked up by column name, so the column order in the query does not
            // matter. Every name must match the table exactly as spelled, including
            // episodeNmber_history, postion_history, premuim and substitles. A missing name throws
            // here, and the finally block still closes the cursor.
            int downloadDateIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "downloadDate");
            int idIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "id");
            int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "tmdbId_download");
            int episodeIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "episodeId_download");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "title_download");
            int mediaGenreIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "mediaGenre_download");
            int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "backdropPath_download");
            int linkIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "link_download");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "type_download");
            int linkUrlIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "linkUrl");
            int tvHistoryIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "tv_history");
            int positionEpisodeIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "positionEpisode_history");
            int externalIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "externalId_history");
            int seasonsNumberIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "seasonsNumber_history");
            int seasonIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "seasonId_history");
            int episodeNumberIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "episodeNmber_history");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "postion_history");
            int episodeNameIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "episodeName_history");
            int currentSeasonsIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "currentSeasons_history");
            int serieNameIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "serieName_history");
            int serieIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "serieId_history");
            int episodeTmdbIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "episodeTmdb_history");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "deviceId");
            int skipRecapStartInIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "skiprecapStartIn");
            int hasRecapIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "hasrecap");
            int imdbExternalIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "imdbExternalId");
            int subtitleIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "subtitle");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "name");
            int subsTypeIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "substype");
            int contentLengthIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "contentLength");
            int overviewIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "overview");
            int posterPathIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "posterPath");
            int genreNameIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "genreName");
            int linkPreviewIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "linkpreview");
            int miniCoverIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "minicover");
            int previewPathIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "previewPath");
            int trailerUrlIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "trailerUrl");
            int voteAverageIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "voteAverage");
            int voteCountIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "voteCount");
            int liveIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "live");
            int premiumIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "premuim");
            int enableStreamIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "enableStream");
            int enableAdsUnlockIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "enableAdsUnlock");
            int enableDownloadIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "enableDownload");
            int newEpisodesIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "newEpisodes");
            int userHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "userHistoryId");
            int vipIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "vip");
            int hlsIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "hls");
            int streamHlsIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "streamhls");
            int embedIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "embed");
            int youtubeLinkIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "youtubelink");
            int resumeWindowIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "resumeWindow");
            int resumePositionIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "resumePosition");
            int isAnimeIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "isAnime");
            int popularityIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "popularity");
            int viewsIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "views");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "status");
            int subtitlesIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "substitles");
            int seasonsIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "seasons");
            int runtimeIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "runtime");
            int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "releaseDate");
            int genreIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "genre");
            int firstAirDateIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "firstAirDate");
            int trailerIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "trailerId");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "createdAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "updatedAt");
            int hdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "hd");
            int downloadsIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "downloads");
            int videosIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "videos");
            int commentsIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "comments");
            int genresIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "genres");
            int relatedsIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "relateds");
            int castIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "cast");
            // Stays null when moveToFirst fails on an empty result; rows after the first are never
            // read.
            DownloadEntity result = null;
            if (queryResult.moveToFirst()) {
                String id = queryResult.isNull(idIndex) ? null : queryResult.getString(idIndex);
                String tmdbId = queryResult.isNull(tmdbIdIndex) ? null : queryResult.getString(tmdbIdIndex);
                String title = queryResult.isNull(titleIndex) ? null : queryResult.getString(titleIndex);
                String backdropPath = queryResult.isNull(backdropPathIndex) ? null : queryResult.getString(backdropPathIndex);
                String link = queryResult.isNull(linkIndex) ? null : queryResult.getString(linkIndex);
                // Arguments are passed as id, tmdbId, backdropPath, title, link. The constructor's
                // parameter order must match that sequence, not the column order, where title
                // comes before backdropPath; swapping them would silently store each value in the
                // other's field.
                DownloadEntity entity = new DownloadEntity(id, tmdbId, backdropPath, title, link);
                // Each nullable text column is checked with isNull first, so SQL NULL maps
                // explicitly to a Java null.
                if (queryResult.isNull(downloadDateIndex)) {
                    downloadDate = null;
                } else {
                    downloadDate = queryResult.getString(downloadDateIndex);
                }
                entity.downloadDate = downloadDate;
                if (queryResult.isNull(episodeIdIndex)) {
                    episodeId = null;
                } else {
                    episodeId = queryResult.getString(episodeIdIndex);
                }
                entity.episodeId = episodeId;
                if (queryResult.isNull(mediaGenreIndex)) {
                    mediaGenre = null;
                } else {
                    mediaGenre = queryResult.getString(mediaGenreIndex);
                }
                entity.mediaGenre = mediaGenre;
                entity.type = queryResult.isNull(typeIndex) ? null : queryResult.getString(typeIndex);
                entity.linkUrl = queryResult.isNull(linkUrlIndex) ? null : queryResult.getString(linkUrlIndex);
                entity.tvHistory = queryResult.isNull(tvHistoryIndex) ? null : queryResult.getString(tvHistoryIndex);
                entity.positionEpisode = queryResult.isNull(positionEpisodeIndex) ? null : queryResult.getString(positionEpisodeIndex);
                entity.externalIdHistory = queryResult.isNull(externalIdIndex) ? null : queryResult.getString(externalIdIndex);
                entity.seasonNumber = queryResult.isNull(seasonsNumberIndex) ? null : queryResult.getString(seasonsNumberIndex);
                // seasonId is the only column in this history group read with getInt; the ternary
                // keeps NULL distinct from 0.
                entity.seasonId = queryResult.isNull(seasonIdIndex) ? null : queryResult.getInt(seasonIdIndex);
                entity.episodeNumber = queryResult.isNull(episodeNumberIndex) ? null : queryResult.getString(episodeNumberIndex);
                // position, and later contentLength, voteAverage, the int flags, resumeWindow and
                // resumePosition, are read with no isNull check. A NULL in those columns is
                // therefore not told apart from a stored value.
                entity.position = queryResult.getInt(positionIndex);
                entity.episodeName = queryResult.isNull(episodeNameIndex) ? null : queryResult.getString(episodeNameIndex);
                entity.currentSeasons = queryResult.isNull(currentSeasonsIndex) ? null : queryResult.getString(currentSeasonsIndex);
                entity.serieName = queryResult.isNull(serieNameIndex) ? null : queryResult.getString(serieNameIndex);
                entity.serieId = queryResult.isNull(serieIdIndex) ? null : queryResult.getString(serieIdIndex);
                entity.episodeTmdb = queryResult.isNull(episodeTmdbIndex) ? null : queryResult.getString(episodeTmdbIndex);
                entity.setDeviceId(queryResult.isNull(deviceIdIndex) ? null : queryResult.getString(deviceIdIndex));
                // Integer.valueOf boxes the int so that a NULL column can pass null to
                // setSkiprecapStartIn; hasrecap and hd use the same pattern.
                entity.setSkiprecapStartIn(queryResult.isNull(skipRecapStartInIndex) ? null : Integer.valueOf(queryResult.getInt(skipRecapStartInIndex)));
                entity.setHasRecap(queryResult.isNull(hasRecapIndex) ? null : Integer.valueOf(queryResult.getInt(hasRecapIndex)));
                entity.setImdbExternalId(queryResult.isNull(imdbExternalIdIndex) ? null : queryResult.getString(imdbExternalIdIndex));
                entity.setSubtitle(queryResult.isNull(subtitleIndex) ? null : queryResult.getString(subtitleIndex));
                entity.setName(queryResult.isNull(nameIndex) ? null : queryResult.getString(nameIndex));
                entity.setSubsType(queryResult.isNull(subsTypeIndex) ? null : queryResult.getString(subsTypeIndex));
                entity.contentLength = queryResult.getLong(contentLengthIndex);
                entity.setOverview(queryResult.isNull(overviewIndex) ? null : queryResult.getString(overviewIndex));
                entity.setPosterPath(queryResult.isNull(posterPathIndex) ? null : queryResult.getString(posterPathIndex));
                entity.setGenreName(queryResult.isNull(genreNameIndex) ? null : queryResult.getString(genreNameIndex));
                entity.setLinkPreview(queryResult.isNull(linkPreviewIndex) ? null : queryResult.getString(linkPreviewIndex));
                entity.setMiniCover(queryResult.isNull(miniCoverIndex) ? null : queryResult.getString(miniCoverIndex));
                entity.setPreviewPath(queryResult.isNull(previewPathIndex) ? null : queryResult.getString(previewPathIndex));
                entity.setTrailerUrl(queryResult.isNull(trailerUrlIndex) ? null : queryResult.getString(trailerUrlIndex));
                // The insert adapter stores voteAverage with bindDouble from a float. Reading it
                // back with getFloat narrows it to the original float, so 7.3f returns as 7.3f.
                entity.setVoteAverage(queryResult.getFloat(voteAverageIndex));
                entity.setVoteCount(queryResult.isNull(voteCountIndex) ? null : queryResult.getString(voteCountIndex));
                entity.setLive(queryResult.getInt(liveIndex));
                entity.setPremium(queryResult.getInt(premiumIndex));
                entity.setEnableStream(queryResult.getInt(enableStreamIndex));
                entity.setEnableAdsUnlock(queryResult.getInt(enableAdsUnlockIndex));
                // The enableDownload column feeds setEnableMediaDownload, as premuim feeds
                // setPremium. These name pairings must agree with the getters the insert adapter
                // binds for the same columns.
                entity.setEnableMediaDownload(queryResult.getInt(enableDownloadIndex));
                entity.setNewEpisodes(queryResult.getInt(newEpisodesIndex));
                entity.setUserHistoryId(queryResult.getInt(userHistoryIdIndex));
                entity.setVip(queryResult.getInt(vipIndex));
                entity.setHls(queryResult.getInt(hlsIndex));
                entity.streamHls = queryResult.getInt(streamHlsIndex);
                entity.setEmbed(queryResult.getInt(embedIndex));
                entity.setYoutubeLink(queryResult.getInt(youtubeLinkIndex));
                entity.resumeWindow = queryResult.getInt(resumeWindowIndex);
                entity.resumePosition = queryResult.getLong(resumePositionIndex);
                entity.setIsAnime(queryResult.getInt(isAnimeIndex));
                entity.setPopularity(queryResult.isNull(popularityIndex) ? null : queryResult.getString(popularityIndex));
                entity.setViews(queryResult.isNull(viewsIndex) ? null : queryResult.getString(viewsIndex));
                entity.setStatus(queryResult.isNull(statusIndex) ? null : queryResult.getString(statusIndex));
                // Each JSON text column is decoded by the converter whose toJson the insert
                // adapter uses for that column. A NULL column hands null to fromJson, and the
                // converter decides what that returns.
                entity.setSubtitles(DelimitedEntryListConverter.fromJson(queryResult.isNull(subtitlesIndex) ? null : queryResult.getString(subtitlesIndex)));
                entity.setSeasons(DelimitedItemListConverter.fromJson(queryResult.isNull(seasonsIndex) ? null : queryResult.getString(seasonsIndex)));
                entity.setRuntime(queryResult.isNull(runtimeIndex) ? null : queryResult.getString(runtimeIndex));
                entity.setReleaseDate(queryResult.isNull(releaseDateIndex) ? null : queryResult.getString(releaseDateIndex));
                entity.setGenre(queryResult.isNull(genreIndex) ? null : queryResult.getString(genreIndex));
                entity.setFirstAirDate(queryResult.isNull(firstAirDateIndex) ? null : queryResult.getString(firstAirDateIndex));
                entity.setTrailerId(queryResult.isNull(trailerIdIndex) ? null : queryResult.getString(trailerIdIndex));
                entity.setCreatedAt(queryResult.isNull(createdAtIndex) ? null : queryResult.getString(createdAtIndex));
                entity.setUpdatedAt(queryResult.isNull(updatedAtIndex) ? null : queryResult.getString(updatedAtIndex));
                entity.setHd(queryResult.isNull(hdIndex) ? null : Integer.valueOf(queryResult.getInt(hdIndex)));
                // downloads and videos share RecordItemListConverter, so both columns hold the
                // same encoded list format.
                entity.setDownloads(RecordItemListConverter.fromJson(queryResult.isNull(downloadsIndex) ? null : queryResult.getString(downloadsIndex)));
                entity.setVideos(RecordItemListConverter.fromJson(queryResult.isNull(videosIndex) ? null : queryResult.getString(videosIndex)));
                entity.setComments(ObjectListConverter.fromJson(queryResult.isNull(commentsIndex) ? null : queryResult.getString(commentsIndex)));
                entity.setGenres(PlainItemListConverter.fromJson(queryResult.isNull(genresIndex) ? null : queryResult.getString(genresIndex)));
                entity.setRelateds(ValueItemListConverter.fromJson(queryResult.isNull(relatedsIndex) ? null : queryResult.getString(relatedsIndex)));
                // Same NULL-to-null mapping as the ternaries above, written as an if; the decoded
                // list goes to setCasters.
                String castJson = null;
                if (!queryResult.isNull(castIndex)) {
                    castJson = queryResult.getString(castIndex);
                }
                entity.setCasters(ObjectArrayListConverter.fromJson(castJson));
                result = entity;
            }
            // Either the fully populated entity, or null for an empty result.
            return result;
        } finally {
            // Closing in finally frees the cursor on a normal return and also when a column lookup
            // or converter throws; the query itself stays bound for reuse.
            queryResult.close();
        }
    }
}
