/*
 * Runs the held query and maps at most one row into a WatchProgress built from the tmdb column,
 * copying the ids, device, window, position, duration and type through setters. All ten column
 * indexes are resolved before any row is read. A result that lacks one of those columns therefore
 * throws, even when it has no rows.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.media.WatchProgress;

/**
 * Reads the first resume row that the query returns, or null when there is none. The query is
 * re-run each time the resume table changes, so it is released only when this callable is
 * collected.
 */
public final class ResumeByTmdbQuery implements Callable<WatchProgress> {
    public final ResumeDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ResumeByTmdbQuery(ResumeDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final WatchProgress call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            int resumeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userResumeId");
            int userMainIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userMainId");
            int profileHistoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userprofile_history");
            int profileResumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userprofile_resume");
            int tmdbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int windowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumeWindow");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resumePosition");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "movieDuration");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            WatchProgress progress = null;
            // Rows past the first are never read, so which row wins depends on the order the query
            // returns.
            if (cursor.moveToFirst()) {
                progress = new WatchProgress(cursor.getString(tmdbIndex));
                // resumeId and userMainId are read with getInt directly, with no null check,
                // unlike the nullable columns below.
                progress.setResumeId(cursor.getInt(resumeIdIndex));
                progress.setUserMainId(cursor.getInt(userMainIdIndex));
                progress.contentTitle = cursor.isNull(profileHistoryIndex) ? null : cursor.getString(profileHistoryIndex);
                progress.contentSubtitle = cursor.isNull(profileResumeIndex) ? null : cursor.getString(profileResumeIndex);
                progress.setDeviceId(cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex));
                // The nullable integer columns are boxed with Integer.valueOf so that a SQL NULL
                // stays null rather than a number. A row with resumePosition NULL and resumeWindow
                // 3 sets the position to null and the window to 3.
                progress.setResumeWindow(cursor.isNull(windowIndex) ? null : Integer.valueOf(cursor.getInt(windowIndex)));
                progress.setResumePosition(cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex)));
                progress.setMovieDuration(cursor.isNull(durationIndex) ? null : Integer.valueOf(cursor.getInt(durationIndex)));
                progress.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
            }
            return progress;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Released only on finalization, because the same query object serves every re-run of
        // call.
        this.query.release();
    }
}
