/*
 * Room DAO for the resume table. It inserts WatchProgress rows in a transaction and clears the
 * table with a shared delete statement. It also returns LiveData that re-runs a query by tmdb,
 * optionally narrowed by profile, whenever the resume table changes.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.WatchProgress;
import com.jalvobex.data.local.EasyPlexDatabase;

public final class ResumeDaoImpl implements NetworkDao {
    public final RoomDatabase database;

    public final ResumeInsertionAdapter insertAdapter;

    public final ResumeDeleteStatement deleteAllStatement;

    public ResumeDaoImpl(@NonNull EasyPlexDatabase easyPlexDatabase) {
        this.database = easyPlexDatabase;

        this.insertAdapter = new ResumeInsertionAdapter(easyPlexDatabase);
        this.deleteAllStatement = new ResumeDeleteStatement(easyPlexDatabase);
    }

    @Override // database.ResumeDao
    public final void insert(WatchProgress progress) {
        RoomDatabase roomDatabase = this.database;
        // Room rejects this blocking call inside a suspending transaction. The begin,
        // setTransactionSuccessful and end sequence commits the insert only if
        // insertAdapter.insert returns without throwing.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(progress);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // database.ResumeDao
    public final void refresh() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = this.deleteAllStatement;
        // The delete statement is shared and reused. The outer finally releases it even when the
        // transaction throws, so later refresh calls can acquire it again.
        SupportSQLiteStatement acquire = deleteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            deleteStatement.release(acquire);
        }
    }

    @Override // database.ResumeDao
    public final RoomTrackingLiveData observeProgress(int tmdb) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM resume WHERE tmdb=?", 1);
        query.bindLong(1, tmdb);
        // The LiveData re-runs ResumeByTmdbQuery whenever the resume table is invalidated. false
        // means the query runs outside a transaction, and the acquired query passes to that
        // callable rather than being released here.
        return (RoomTrackingLiveData) this.database.getInvalidationTracker().createLiveData(new String[]{"resume"}, false, new ResumeByTmdbQuery(this, query));
    }

    @Override // database.ResumeDao
    public final RoomTrackingLiveData observeByProfile(int tmdb, int profileId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM resume WHERE tmdb=? AND userprofile_resume=?", 2);
        query.bindLong(1, tmdb);
        query.bindLong(2, profileId);
        return (RoomTrackingLiveData) this.database.getInvalidationTracker().createLiveData(new String[]{"resume"}, false, new ResumeByTmdbQuery(this, query));
    }
}
