/*
 * A Room DAO for the UserAgent table. Reads return LiveData that re-runs the query whenever the
 * invalidation tracker reports a change to that table. Each write wraps one adapter call in its
 * own transaction.
 */
package data.useragent;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;

import entities.UserAgentEntity;

public final class UserAgentDaoImpl implements UserAgentDao {
    public final RoomDatabase database;
    public final UserAgentInsertAdapter insertAdapter;
    public final UserAgentDeleteAdapter deleteAdapter;

    public UserAgentDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new UserAgentInsertAdapter(database);
        this.deleteAdapter = new UserAgentDeleteAdapter(database);
    }

    @Override
    public RoomTrackingLiveData observeAll() {
        final String sql = "SELECT * FROM UserAgent";
        // The count is 0 because the SQL has no bind parameters.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);

        // Listing "UserAgent" makes any committed write to that table re-trigger the loader, which
        // receives this DAO and the statement.
        return (RoomTrackingLiveData) this.database.getInvalidationTracker().createLiveData(new String[]{"UserAgent"},
                new UserAgentLoader(this, statement));
    }

    @Override
    public void insertAll(UserAgentEntity[] agents) {
        // Room's guard that fails if this blocking call runs inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(agents);
            // Success is marked only after the whole array is inserted. If one row throws, the
            // finally block ends the transaction without success and none of the rows are kept.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(UserAgentEntity agent) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Deletes by id alone, as the delete adapter binds only that column.
            this.deleteAdapter.handle(agent);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(UserAgentEntity agent) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Because of the adapter's OR REPLACE, a row with the same id is overwritten rather
            // than rejected.
            this.insertAdapter.insert(agent);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
