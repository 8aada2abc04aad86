package app.database.dao;

import android.database.Cursor;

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
import model.HistoryItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs the history query on whatever thread the reactive source chooses and maps every row into a
 * HistoryItem. It is built with the DAO and an acquired RoomSQLiteQuery, and it owns that query.
 */
public final class HistoryQueryCallable implements Callable {
    public final HistoryDaoImpl dao;
    public final RoomSQLiteQuery query;

    public HistoryQueryCallable(HistoryDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override  // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The final false passes no cancellation signal, so the query cannot be cancelled while it
        // runs.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        ArrayList list;
        try {
            // Column positions are looked up by name once, before the loop, so the row loop does
            // not depend on the column order of SELECT *. Each name must exist in seach_history.
            int idIndex = CursorUtil.b(cursor, "id");
            int titleIndex = CursorUtil.b(cursor, "title");
            int backdropPathIndex = CursorUtil.b(cursor, "backdropPath");
            int deviceIdIndex = CursorUtil.b(cursor, "deviceId");
            int tmdbIdIndex = CursorUtil.b(cursor, "tmdbId");
            int skiprecapStartInIndex = CursorUtil.b(cursor, "skiprecapStartIn");
            int hasrecapIndex = CursorUtil.b(cursor, "hasrecap");
            int imdbExternalIdIndex = CursorUtil.b(cursor, "imdbExternalId");
            int subtitleIndex = CursorUtil.b(cursor, "subtitle");
            int typeIndex = CursorUtil.b(cursor, "type");
            int nameIndex = CursorUtil.b(cursor, "name");
            int substypeIndex = CursorUtil.b(cursor, "substype");
            int contentLengthIndex = CursorUtil.b(cursor, "contentLength");
            int overviewIndex = CursorUtil.b(cursor, "overview");
            int posterPathIndex = CursorUtil.b(cursor, "posterPath");
            int genreNameIndex = CursorUtil.b(cursor, "genreName");
            int linkpreviewIndex = CursorUtil.b(cursor, "linkpreview");
            int minicoverIndex = CursorUtil.b(cursor, "minicover");
            int previewPathIndex = CursorUtil.b(cursor, "previewPath");
            int trailerUrlIndex = CursorUtil.b(cursor, "trailerUrl");
            int voteAverageIndex = CursorUtil.b(cursor, "voteAverage");
            int voteCountIndex = CursorUtil.b(cursor, "voteCount");
            int liveIndex = CursorUtil.b(cursor, "live");
            int premuimIndex = CursorUtil.b(cursor, "premuim");
            int enableStreamIndex = CursorUtil.b(cursor, "enableStream");
            int enableAdsUnlockIndex = CursorUtil.b(cursor, "enableAdsUnlock");
            int enableDownloadIndex = CursorUtil.b(cursor, "enableDownload");
            int newEpisodesIndex = CursorUtil.b(cursor, "newEpisodes");
            int userHistoryIdIndex = CursorUtil.b(cursor, "userHistoryId");
            int vipIndex = CursorUtil.b(cursor, "vip");
            int hlsIndex = CursorUtil.b(cursor, "hls");
            int streamhlsIndex = CursorUtil.b(cursor, "streamhls");
            int linkIndex = CursorUtil.b(cursor, "link");
            int embedIndex = CursorUtil.b(cursor, "embed");
            int youtubelinkIndex = CursorUtil.b(cursor, "youtubelink");
            int resumeWindowIndex = CursorUtil.b(cursor, "resumeWindow");
            int resumePositionIndex = CursorUtil.b(cursor, "resumePosition");
            int isAnimeIndex = CursorUtil.b(cursor, "isAnime");
            int popularityIndex = CursorUtil.b(cursor, "popularity");
            int viewsIndex = CursorUtil.b(cursor, "views");
            int statusIndex = CursorUtil.b(cursor, "status");
            int substitlesIndex = CursorUtil.b(cursor, "substitles");
            int seasonsIndex = CursorUtil.b(cursor, "seasons");
            int runtimeIndex = CursorUtil.b(cursor, "runtime");
            int releaseDateIndex = CursorUtil.b(cursor, "releaseDate");
            int genreIndex = CursorUtil.b(cursor, "genre");
            int firstAirDateIndex = CursorUtil.b(cursor, "firstAirDate");
            int trailerIdIndex = CursorUtil.b(cursor, "trailerId");
            int createdAtIndex = CursorUtil.b(cursor, "createdAt");
            int updatedAtIndex = CursorUtil.b(cursor, "updatedAt");
            int hdIndex = CursorUtil.b(cursor, "hd");
            int downloadsIndex = CursorUtil.b(cursor, "downloads");
            int videosIndex = CursorUtil.b(cursor, "videos");
            int commentsIndex = CursorUtil.b(cursor, "comments");
            int genresIndex = CursorUtil.b(cursor, "genres");
            int relatedsIndex = CursorUtil.b(cursor, "relateds");
            int castIndex = CursorUtil.b(cursor, "cast");
            // The list is sized to the row count up front. An empty table gives an empty list, not
            // null.
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                String cast = null;
                HistoryItem item = new HistoryItem();
                item.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                item.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                item.setBackdropPath(cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex));
                item.setDeviceId(cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex));
                item.setTmdbId(cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex));
                item.setSkiprecapStartIn((cursor.isNull(skiprecapStartInIndex) ? null : Integer.valueOf(cursor.getInt(skiprecapStartInIndex))));
                item.setHasRecap((cursor.isNull(hasrecapIndex) ? null : Integer.valueOf(cursor.getInt(hasrecapIndex))));
                item.setImdbExternalId(cursor.isNull(imdbExternalIdIndex) ? null : cursor.getString(imdbExternalIdIndex));
                item.setSubtitle(cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex));
                item.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                item.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                item.setSubsType(cursor.isNull(substypeIndex) ? null : cursor.getString(substypeIndex));
                // Primitive columns are read without an isNull check, so a NULL stored there comes
                // back as 0 (or 0.0 for voteAverage).
                item.contentLength = cursor.getLong(contentLengthIndex);
                item.setOverview(cursor.isNull(overviewIndex) ? null : cursor.getString(overviewIndex));
                item.setPosterPath(cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex));
                item.setGenreName(cursor.isNull(genreNameIndex) ? null : cursor.getString(genreNameIndex));
                item.setLinkPreview(cursor.isNull(linkpreviewIndex) ? null : cursor.getString(linkpreviewIndex));
                item.setMiniCover(cursor.isNull(minicoverIndex) ? null : cursor.getString(minicoverIndex));
                item.setPreviewPath(cursor.isNull(previewPathIndex) ? null : cursor.getString(previewPathIndex));
                item.setTrailerUrl(cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex));
                item.setVoteAverage(cursor.getFloat(voteAverageIndex));
                item.setVoteCount(cursor.isNull(voteCountIndex) ? null : cursor.getString(voteCountIndex));
                item.setLive(cursor.getInt(liveIndex));
                item.setPremium(cursor.getInt(premuimIndex));
                item.setEnableStream(cursor.getInt(enableStreamIndex));
                item.setEnableAdsUnlock(cursor.getInt(enableAdsUnlockIndex));
                item.setEnableMediaDownload(cursor.getInt(enableDownloadIndex));
                item.setNewEpisodes(cursor.getInt(newEpisodesIndex));
                item.setUserHistoryId(cursor.getInt(userHistoryIdIndex));
                item.setVip(cursor.getInt(vipIndex));
                item.setHls(cursor.getInt(hlsIndex));
                item.streamHls = cursor.getInt(streamhlsIndex);
                item.setLink(cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex));
                item.setEmbed(cursor.getInt(embedIndex));
                item.setYoutubeLink(cursor.getInt(youtubelinkIndex));
                item.resumeWindow = cursor.getInt(resumeWindowIndex);
                item.resumePosition = cursor.getLong(resumePositionIndex);
                item.setIsAnime(cursor.getInt(isAnimeIndex));
                item.setPopularity(cursor.isNull(popularityIndex) ? null : cursor.getString(popularityIndex));
                item.setViews(cursor.isNull(viewsIndex) ? null : cursor.getString(viewsIndex));
                item.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                // NULL JSON columns are handed to fromJson as null, which keeps the mapping
                // symmetric with the insert side.
                item.setSubtitles(DelimitedEntryListConverter.fromJson(cursor.isNull(substitlesIndex) ? null : cursor.getString(substitlesIndex)));
                item.setSeasons(DelimitedItemListConverter.fromJson(cursor.isNull(seasonsIndex) ? null : cursor.getString(seasonsIndex)));
                item.setRuntime(cursor.isNull(runtimeIndex) ? null : cursor.getString(runtimeIndex));
                item.setReleaseDate(cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex));
                item.setGenre(cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex));
                item.setFirstAirDate(cursor.isNull(firstAirDateIndex) ? null : cursor.getString(firstAirDateIndex));
                item.setTrailerId(cursor.isNull(trailerIdIndex) ? null : cursor.getString(trailerIdIndex));
                item.setCreatedAt(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                item.setUpdatedAt(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                item.setHd((cursor.isNull(hdIndex) ? null : Integer.valueOf(cursor.getInt(hdIndex))));
                item.setDownloads(RecordItemListConverter.fromJson(cursor.isNull(downloadsIndex) ? null : cursor.getString(downloadsIndex)));
                item.setVideos(RecordItemListConverter.fromJson(cursor.isNull(videosIndex) ? null : cursor.getString(videosIndex)));
                item.setComments(ObjectListConverter.fromJson(cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex)));
                item.setGenres(PlainItemListConverter.fromJson(cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex)));
                item.setRelateds(ValueItemListConverter.fromJson(cursor.isNull(relatedsIndex) ? null : cursor.getString(relatedsIndex)));
                // cast is reset to null for each row at the top of the loop, so a NULL in this row
                // cannot inherit the previous row's value.
                if(!cursor.isNull(castIndex)) {
                    cast = cursor.getString(castIndex);
                }

                item.setCasters(ObjectArrayListConverter.fromJson(cast));
                list.add(item);
            }
        }
        finally {
            // The cursor is closed even if mapping throws, and any exception still propagates to
            // the caller.
            cursor.close();
        }

        return list;
    }

    @Override
    public final void finalize() {
        this.query.e();
    }
}
