package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.WatchProgress;
import com.jalvobex.data.local.EasyPlexDatabase;

/**
 * Runs the resume-table operations on one Room database. Writes run inside their own transaction,
 * and reads return live data that refreshes when the resume table changes.
 */
public final class ResumeDaoImpl implements ResumeDao {
    public final RoomDatabase database;

    public final ResumeInsertAdapter insertAdapter;

    public final ResumeDeleteAllStatement deleteAllStatement;

    public ResumeDaoImpl(@NonNull EasyPlexDatabase easyPlexDatabase) {
        this.database = easyPlexDatabase;

        this.insertAdapter = new ResumeInsertAdapter(easyPlexDatabase);
        this.deleteAllStatement = new ResumeDeleteAllStatement(easyPlexDatabase);
    }

    @Override // database.ResumeDao
    public final void insert(WatchProgress progress) {
        RoomDatabase roomDatabase = this.database;
        // Throws if the call is made from inside a suspending transaction, so a blocking
        // transaction is never opened within one.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(progress);
            roomDatabase.setTransactionSuccessful();
        } finally {
            // endTransaction is in a finally block, so an exception from the insert rolls back
            // instead of leaving the transaction open; only setTransactionSuccessful commits.
            roomDatabase.endTransaction();
        }
    }

    @Override // database.ResumeDao
    public final void deleteAll() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = this.deleteAllStatement;
        // The shared statement is acquired outside the transaction, and the outer finally always
        // releases it, even when the transaction fails.
        SupportSQLiteStatement acquire = deleteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.H();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            deleteStatement.release(acquire);
        }
    }

    @Override // database.ResumeDao
    public final RoomTrackingLiveData findByTmdb(int tmdb) {
        // The argument count of 1 matches the single placeholder in this SQL; it is 2 in the query
        // below.
        RoomSQLiteQuery query = RoomSQLiteQuery.d(1, "SELECT * FROM resume WHERE tmdb=?");
        query.bindLong(1, tmdb);
        // Observing the resume table means any write to it re-runs this query for active
        // observers.
        return this.database.getInvalidationTracker().b(new String[]{"resume"}, new ResumeByTmdbQuery(this, query));
    }

    @Override // database.ResumeDao
    public final RoomTrackingLiveData findByTmdbAndProfile(int tmdb, int profileId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.d(2, "SELECT * FROM resume WHERE tmdb=? AND userprofile_resume=?");
        query.bindLong(1, tmdb);
        query.bindLong(2, profileId);
        return this.database.getInvalidationTracker().b(new String[]{"resume"}, new ResumeByTmdbAndProfileQuery(this, query));
    }
}
