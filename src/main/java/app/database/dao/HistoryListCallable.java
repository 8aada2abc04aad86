/*
 * Maps each row of a history query cursor to a new AnimeDetailsModel and returns them as a list in
 * cursor order, empty when nothing matches. Column indexes are looked up by name on each call, so
 * the query may select columns in any order but must include all sixteen. The held query is reused
 * across calls and handed back to Room's pool only in finalize.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.AnimeDetailsModel;

/**
 * Reads watch history rows. The query runs again on each change to the history table, so it is
 * released only when this callable is collected.
 */
public final class HistoryListCallable implements Callable<List<AnimeDetailsModel>> {
    public final HistoryDaoImpl2 dao;
    public final RoomSQLiteQuery query;

    public HistoryListCallable(HistoryDaoImpl2 dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<AnimeDetailsModel> call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // getColumnIndexOrThrow throws if a named column is missing from the result, which
            // fails the whole read rather than leaving a field unset.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userMainId");
            int profileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userprofile_history");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_history");
            int tmdbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
            int imdbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imdbExternalId");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int posterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterPath");
            int backdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
            int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premuim");
            int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId_history");
            int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonId_history");
            int seasonNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonsNumber_history");
            int seasonNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seasonName_history");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postion_history");
            // The list is sized to the row count up front, so it does not regrow while being
            // filled.
            List<AnimeDetailsModel> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AnimeDetailsModel history = new AnimeDetailsModel();
                // The id and the integer columns are read without an isNull check, while each text
                // column below maps SQL NULL to a Java null explicitly.
                history.id = cursor.getString(idIndex);
                history.setUserId(cursor.getInt(userIndex));
                history.setProfileId(cursor.getInt(profileIndex));
                history.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                history.setTmdbId(cursor.isNull(tmdbIndex) ? null : cursor.getString(tmdbIndex));
                history.setImdbId(cursor.isNull(imdbIndex) ? null : cursor.getString(imdbIndex));
                history.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                history.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                history.setPosterPath(cursor.isNull(posterIndex) ? null : cursor.getString(posterIndex));
                history.setBackdropPath(cursor.isNull(backdropIndex) ? null : cursor.getString(backdropIndex));
                history.setPremium(cursor.getInt(premiumIndex));
                history.episodeId = cursor.isNull(episodeIndex) ? null : cursor.getString(episodeIndex);
                history.seasonId = cursor.isNull(seasonIndex) ? null : cursor.getString(seasonIndex);
                history.seasonNumber = cursor.isNull(seasonNumberIndex) ? null : cursor.getString(seasonNumberIndex);
                history.seasonName = cursor.isNull(seasonNameIndex) ? null : cursor.getString(seasonNameIndex);
                history.position = cursor.getInt(positionIndex);
                list.add(history);
            }
            return list;
        } finally {
            // Only the cursor is closed here; the query stays open because the same callable runs
            // again on the next table change.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releasing in finalize ties the query's lifetime to this callable, so it returns to the
        // pool only once garbage collection reaches the callable, not after any one call.
        this.query.release();
    }
}
