/*
 * Runs the held query and maps each cursor row to a MediaItem2, returning them in cursor order.
 * The tmdb, poster and name column names come from the constructor, so one class serves tables
 * that name those columns differently. id, title, type and backdropPath are fixed names that every
 * such table must have.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.MediaItem2;

/**
 * Reads the rows of a media table (movies or series) as MediaItem2 values with the columns a list
 * shows. The query runs again on each table change, so it is released only when this callable is
 * collected.
 */
public final class MediaListCallable implements Callable<List<MediaItem2>> {
    public final RoomDatabase database;
    public final RoomSQLiteQuery query;
    public final String tmdbColumn;
    public final String posterColumn;
    public final String nameColumn;

    /**
     * HistoryDao3Impl passes "tmdbId", "posterPath" and "name" for the movies table, so a
     * tmdbColumn of "tmdbId" makes call read the tmdbId column into setTmdbId.
     */
    public MediaListCallable(RoomDatabase database, RoomSQLiteQuery query, String tmdbColumn, String posterColumn, String nameColumn) {
        this.database = database;
        this.query = query;
        this.tmdbColumn = tmdbColumn;
        this.posterColumn = posterColumn;
        this.nameColumn = nameColumn;
    }

    @Override
    public final List<MediaItem2> call() throws Exception {
        Cursor cursor = DBUtil.query(this.database, this.query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int tmdbIndex = CursorUtil.getColumnIndexOrThrow(cursor, this.tmdbColumn);
            int posterIndex = CursorUtil.getColumnIndexOrThrow(cursor, this.posterColumn);
            // Each lookup throws if its column is absent, so a wrong column name given to the
            // constructor fails on the first call, not at construction.
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, this.nameColumn);
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int backdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdropPath");
            List<MediaItem2> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MediaItem2 item = new MediaItem2();
                // id is copied as read; the other columns map SQL NULL to null explicitly.
                item.setId(cursor.getString(idIndex));
                item.setTmdbId(cursor.isNull(tmdbIndex) ? null : cursor.getString(tmdbIndex));
                item.setPosterPath(cursor.isNull(posterIndex) ? null : cursor.getString(posterIndex));
                item.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                item.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                item.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                item.setBackdropPath(cursor.isNull(backdropIndex) ? null : cursor.getString(backdropIndex));
                list.add(item);
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query is shared by every run, so it is released only once, when this callable is
        // finalized.
        this.query.release();
    }
}
