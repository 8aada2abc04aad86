/*
 * Turns the rows of the search-history query into a list of HistoryItem objects.
 * HistoryDaoImpl.getHistory builds one instance with its RoomDatabase and a RoomSQLiteQuery, and
 * call is what actually runs the SQL. call opens a cursor and resolves each column index once by
 * name. It then copies every row into a new HistoryItem, undoing the string encoding that
 * HistoryInsertAdapter applied to list fields. The query object stays held until finalize releases
 * it.
 */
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
 * Implements the raw Callable type, so call returns Object; on success the value is an ArrayList
 * of HistoryItem in cursor order.
 */
public final class HistoryQueryCallable implements Callable {
    /**
     * Only its database field is read, as the target of the query.
     */
    public final HistoryDaoImpl dao;
    /**
     * Held for the callable's lifetime: call uses it without releasing it, and finalize is the one
     * place it is released.
     */
    public final RoomSQLiteQuery query;

    public HistoryQueryCallable(HistoryDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * An exception from the cursor, a column lookup or a converter propagates to the caller, after
     * the cursor is closed.
     */
    @Override  // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Runs the stored SQL, SELECT * FROM seach_history ordered by createdAt descending, so the
        // list below comes out newest first.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        // Declared outside the try so the filled list is still in scope after the finally block
        // closes the cursor.
        ArrayList list;
        try {
            // Indexes are looked up by column name instead of assumed from SELECT *;
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so
            // renaming a table column without updating these names fails the whole read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int backdropPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
            int skiprecapStartInIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skiprecapStartIn");
            int hasrecapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasrecap");
            int imdbExternalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imdbExternalId");
            int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int substypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "substype");
            int contentLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentLength");
            int overviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overview");
            int posterPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterPath");
            int genreNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genreName");
            int linkpreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkpreview");
            int minicoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minicover");
            int previewPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewPath");
            int trailerUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trailerUrl");
            int voteAverageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voteAverage");
            int voteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voteCount");
            int liveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "live");
            int premuimIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premuim");
            int enableStreamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableStream");
            int enableAdsUnlockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableAdsUnlock");
            int enableDownloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableDownload");
            int newEpisodesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newEpisodes");
            int userHistoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userHistoryId");
            int vipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vip");
            int hlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hls");
            int streamhlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamhls");
            int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int embedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "embed");
            int youtubelinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtubelink");
            int resumeWindowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeWindow");
            int resumePositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumePosition");
            int isAnimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAnime");
            int popularityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popularity");
            int viewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "views");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int substitlesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "substitles");
            int seasonsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasons");
            int runtimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "runtime");
            int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int firstAirDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstAirDate");
            int trailerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trailerId");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int hdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hd");
            int downloadsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloads");
            int videosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
            int commentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            int genresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
            int relatedsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relateds");
            int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
            // getCount only sets the initial capacity; an empty table yields an empty list, not
            // null.
            list = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so each pass handles exactly one row and the
            // loop stops after the last.
            while(cursor.moveToNext()) {
                // Reset to null for every row so a NULL cast column never picks up the previous
                // row's string.
                String cast = null;
                HistoryItem item = new HistoryItem();
                // Nullable text columns map SQL NULL to null and anything else to getString, the
                // reverse of the bind pattern in HistoryInsertAdapter.
                item.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                item.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                item.setBackdropPath(cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex));
                item.setDeviceId(cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex));
                item.setTmdbId(cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex));
                // Boxed columns check isNull first: a stored 30 becomes Integer 30, while NULL
                // stays null instead of turning into 0.
                item.setSkiprecapStartIn((cursor.isNull(skiprecapStartInIndex) ? null : Integer.valueOf(cursor.getInt(skiprecapStartInIndex))));
                item.setHasRecap((cursor.isNull(hasrecapIndex) ? null : Integer.valueOf(cursor.getInt(hasrecapIndex))));
                item.setImdbExternalId(cursor.isNull(imdbExternalIdIndex) ? null : cursor.getString(imdbExternalIdIndex));
                item.setSubtitle(cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex));
                item.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                item.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                item.setSubsType(cursor.isNull(substypeIndex) ? null : cursor.getString(substypeIndex));
                // contentLength and the other primitive-backed columns are read without an isNull
                // check, since their fields cannot hold null.
                item.contentLength = cursor.getLong(contentLengthIndex);
                item.setOverview(cursor.isNull(overviewIndex) ? null : cursor.getString(overviewIndex));
                item.setPosterPath(cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex));
                item.setGenreName(cursor.isNull(genreNameIndex) ? null : cursor.getString(genreNameIndex));
                item.setLinkPreview(cursor.isNull(linkpreviewIndex) ? null : cursor.getString(linkpreviewIndex));
                item.setMiniCover(cursor.isNull(minicoverIndex) ? null : cursor.getString(minicoverIndex));
                item.setPreviewPath(cursor.isNull(previewPathIndex) ? null : cursor.getString(previewPathIndex));
                item.setTrailerUrl(cursor.isNull(trailerUrlIndex) ? null : cursor.getString(trailerUrlIndex));
                // voteAverage was bound as a double and is read back with getFloat, narrowing it
                // to float; 7.5 comes back as 7.5.
                item.setVoteAverage(cursor.getFloat(voteAverageIndex));
                item.setVoteCount(cursor.isNull(voteCountIndex) ? null : cursor.getString(voteCountIndex));
                item.setLive(cursor.getInt(liveIndex));
                // The `premuim` and later `enableDownload` columns feed setPremium and
                // setEnableMediaDownload, the same pairing used on insert.
                item.setPremium(cursor.getInt(premuimIndex));
                item.setEnableStream(cursor.getInt(enableStreamIndex));
                item.setEnableAdsUnlock(cursor.getInt(enableAdsUnlockIndex));
                item.setEnableMediaDownload(cursor.getInt(enableDownloadIndex));
                item.setNewEpisodes(cursor.getInt(newEpisodesIndex));
                item.setUserHistoryId(cursor.getInt(userHistoryIdIndex));
                item.setVip(cursor.getInt(vipIndex));
                item.setHls(cursor.getInt(hlsIndex));
                // streamHls, resumeWindow and resumePosition are public fields assigned directly;
                // resumePosition uses getLong like contentLength.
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
                // List columns are decoded by the fromJson of the same converter that encoded
                // them, and a NULL column passes null to fromJson; the `substitles` column feeds
                // setSubtitles.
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
                // downloads and videos both decode with RecordItemListConverter, mirroring the
                // insert side.
                item.setDownloads(RecordItemListConverter.fromJson(cursor.isNull(downloadsIndex) ? null : cursor.getString(downloadsIndex)));
                item.setVideos(RecordItemListConverter.fromJson(cursor.isNull(videosIndex) ? null : cursor.getString(videosIndex)));
                item.setComments(ObjectListConverter.fromJson(cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex)));
                item.setGenres(PlainItemListConverter.fromJson(cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex)));
                item.setRelateds(ValueItemListConverter.fromJson(cursor.isNull(relatedsIndex) ? null : cursor.getString(relatedsIndex)));
                // The cast column uses an if in place of the inline ternary of the other columns;
                // the result is the same, null for NULL and the string otherwise.
                if(!cursor.isNull(castIndex)) {
                    cast = cursor.getString(castIndex);
                }

                item.setCasters(ObjectArrayListConverter.fromJson(cast));
                list.add(item);
            }
        }
        finally {
            // Closing in finally frees the cursor even when a column lookup or a converter throws
            // partway through.
            cursor.close();
        }

        // Reached only when the try completed, so list is assigned by this point.
        return list;
    }

    /**
     * Releasing here instead of at the end of call keeps the query usable across repeated calls;
     * release hands it back to Room's shared pool of RoomSQLiteQuery objects.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
