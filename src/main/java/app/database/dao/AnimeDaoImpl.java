/*
 * Gives Room access to the animes table through one database whose insertion adapter and delete
 * statement are built together in the constructor. Reads go through AnimeListCallable, which turns
 * cursor rows into items: loadHistory hands a query over all rows to RxRoom, and observeById hands
 * a query for one id to the invalidation tracker's LiveData. Writes wrap the adapter or the delete
 * statement in a transaction. exists runs a one-shot query on the calling thread and closes its
 * cursor before returning.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;

import com.jalvobex.data.local.EasyPlexDatabase;

import io.reactivex.rxjava3.core.Flowable;
import model.NamedItem;

public final class AnimeDaoImpl implements HistoryDao2, AnimeLiveDao {
    public final RoomDatabase database;
    public final AnimeInsertionAdapter insertionAdapter;
    public final AnimeDeleteStatement updateStatement;

    public AnimeDaoImpl(@NonNull EasyPlexDatabase easyPlexDatabase) {
        this.database = easyPlexDatabase;
        this.insertionAdapter = new AnimeInsertionAdapter(easyPlexDatabase);
        this.updateStatement = new AnimeDeleteStatement(easyPlexDatabase);
    }

    @Override
    public final Flowable loadHistory() {
        // The acquired query is not released here; the callable owns it and releases it in its
        // finalize, so the same query can be run again on later reads.
        return RxRoom.a(this.database, false, new String[]{"animes"}, new AnimeListCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM animes", 0)));
    }

    @Override
    public final void insertHistory(NamedItem seriesMediaItem) {
        RoomDatabase roomDatabase = this.database;
        // Room rejects this blocking call when a suspending transaction is open on the thread, so
        // the check runs before the transaction starts.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertionAdapter.insert(seriesMediaItem);
            // Marking success before endTransaction makes the insert commit; if insert throws,
            // this line is skipped and endTransaction in the finally block rolls the insert back.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void deleteHistory(NamedItem seriesMediaItem) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Same commit or roll back pattern as insertHistory, applied to the delete statement.
            this.updateStatement.delete(seriesMediaItem);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final boolean exists(int seriesId) {
        // SELECT EXISTS always yields one row holding 0 or 1, so for an id of 7 with a matching
        // row the cursor reads 1 and the method returns true.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM animes WHERE id = ?)", 1);
        query.bindLong(1, seriesId);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // If the cursor has no first row the method answers false rather than throwing.
            return cursor.moveToFirst() ? cursor.getInt(0) != 0 : false;
        } finally {
            // Closing the cursor and releasing the query happen in finally, so both run even when
            // reading throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final RoomTrackingLiveData observeById(int animeId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from animes WHERE id =?", 1);
        query.bindLong(1, animeId);
        // The result is a list from AnimeListCallable even though it filters on one id; an id with
        // no row gives an empty list. The callable, not this method, releases the bound query.
        return (RoomTrackingLiveData) this.database.getInvalidationTracker().createLiveData(new String[]{"animes"}, false, new AnimeListCallable(this, query));
    }
}
