/*
 * Implements HistoryDao3 over Room, building each adapter once in the constructor and reusing it
 * for every call. Writes run through an adapter or a shared statement inside a transaction that
 * commits only when setTransactionSuccessful is reached. Reads either run a pooled query once
 * (isFavorite) or hand a MediaListCallable to RxRoom for a stream (observeAll). save writes a
 * DownloadEntity through its own adapter on the same database.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;

import io.reactivex.rxjava3.core.Flowable;
import model.DownloadEntity;
import model.MediaItem2;

/**
 * Room DAO over the movies table (the offline favourites), plus the insert of a download row.
 * Every write runs in its own transaction.
 */
public final class HistoryDao3Impl implements HistoryDao3 {
    public final RoomDatabase database;
    public final MovieInsertAdapter insertAdapter;
    public final MovieDeleteAdapter deleteAdapter;
    public final MovieDeleteAllStatement deleteAllStatement;
    public final DownloadInsertAdapter downloadInsertAdapter;

    public HistoryDao3Impl(@NonNull EasyPlexDatabase database) {
        this.database = database;
        this.insertAdapter = new MovieInsertAdapter(database);
        this.deleteAdapter = new MovieDeleteAdapter(database);
        this.deleteAllStatement = new MovieDeleteAllStatement(database);
        this.downloadInsertAdapter = new DownloadInsertAdapter(database);
    }

    @Override
    public final boolean isFavorite(int id) {
        // EXISTS yields one row holding 1 or 0, so a title whose id is in movies returns true and
        // any other id false. The pooled query is released in finally, so it goes back to Room's
        // pool even if the read throws.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM movies WHERE id = ?)", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insert(MediaItem2 history) {
        this.database.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(history);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(MediaItem2 history) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(history);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = this.deleteAllStatement;
        // The shared statement is acquired outside the transaction and released in the outer
        // finally, so it is returned for reuse whether the delete commits or rolls back.
        SupportSQLiteStatement acquire = statement.acquire();
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }

    @Override
    public final void save(DownloadEntity downloadEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.downloadInsertAdapter.insert(downloadEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Flowable observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM movies", 0);
        // The three column names tell MediaListCallable which columns of movies hold the tmdb id,
        // poster and name; the callable keeps the acquired query and releases it itself.
        return RxRoom.a(this.database, false, new String[]{"movies"}, new MediaListCallable(this.database, query, "tmdbId", "posterPath", "name"));
    }
}
