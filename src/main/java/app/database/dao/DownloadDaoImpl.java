/*
 * Implements DownloadDao with Room. insert and delete write the series table through their
 * adapters, each inside its own transaction that commits only if the adapter returns. exists runs
 * a one-shot query on the caller's thread. getDownloads and getDownload read the download table:
 * they hand the table name and a DownloadFirstRowCallable to RxRoom.a and return its Flowable.
 * Acquired queries go back to Room's pool once read.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;

import com.jalvobex.data.local.EasyPlexDatabase;

import io.reactivex.rxjava3.core.Flowable;
import model.NamedItem;

/**
 * Room DAO over the series table (the offline series favourites); getDownloads and getDownload
 * (one item's row) observe the download table. Every write runs in its own transaction.
 */
public final class DownloadDaoImpl implements DownloadDao {
    public final RoomDatabase database;
    /**
     * Both adapters are built on the same database given to the constructor, so their writes share
     * the transactions opened here.
     */
    public final SeriesInsertAdapter insertAdapter;
    public final SeriesDeleteAdapter deleteAdapter;

    public DownloadDaoImpl(@NonNull EasyPlexDatabase database) {
        this.database = database;
        this.insertAdapter = new SeriesInsertAdapter(database);
        this.deleteAdapter = new SeriesDeleteAdapter(database);
    }

    @Override
    public final void insert(NamedItem namedItem) {
        // Room's check that this blocking call is not mixed with a suspending transaction; it runs
        // before the transaction opens.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(namedItem);
            // Marked successful only after the insert returns; if it throws, endTransaction rolls
            // the write back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(NamedItem namedItem) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The number of deleted rows is not returned, so a missing row and a deleted one look
            // the same to callers.
            this.deleteAdapter.handle(namedItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final boolean exists(int id) {
        // EXISTS gives exactly one row holding 1 or 0, whatever the table holds.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM series WHERE id = ?)", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        // Reads on the calling thread, so this must not be called on the main thread unless Room
        // allows it.
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // An empty cursor gives false rather than throwing; otherwise 1 means the id is
            // present.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            // The query goes back to Room's pool only after the cursor is closed, so it is not
            // reused while still being read.
            query.release();
        }
    }

    @Override
    public final Flowable getDownloads() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM download", 0);
        // Uses the same callable class as getDownload, but with the unfiltered query.
        return RxRoom.a(this.database, false, new String[]{"download"}, new DownloadFirstRowCallable(this, query));
    }

    @Override
    public final Flowable getDownload(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM download WHERE id = ?", 1);
        // A null id binds NULL, which matches no row, since "id = NULL" is never true in SQL.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        return RxRoom.a(this.database, false, new String[]{"download"}, new DownloadFirstRowCallable(this, query));
    }
}
