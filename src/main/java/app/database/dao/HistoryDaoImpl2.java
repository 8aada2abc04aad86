/*
 * Implements EpisodeDao over the history table of a Room database. Reads bind their arguments into
 * a RoomSQLiteQuery and either walk a cursor once or return a stream that re-runs the query
 * whenever the history table changes. Writes go through an insertion adapter or one of four shared
 * statements built once in the constructor. Each write first asserts it is not inside a suspending
 * transaction, then runs inside its own transaction, so a thrown error rolls the change back.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;

import io.reactivex.rxjava3.core.Flowable;
import model.AnimeDetailsModel;

public final class HistoryDaoImpl2 implements EpisodeDao {
    /**
     * Shared by every method; the adapter and all four statements are built on this same instance,
     * so their work joins its transactions.
     */
    public final RoomDatabase database;

    public final HistoryInsertionAdapter insertionAdapter;

    public final DeleteHistoryByUserMainIdStatement deleteByIdStatement;

    public final DeleteHistoryByProfileStatement deleteByUserMainIdStatement;

    public final DeleteHistoryByIdAndUserMainIdStatement deleteByUserProfileStatement;

    public final DeleteHistoryByIdAndProfileStatement deleteByIdAndTypeStatement;

    /**
     * The statements are compiled against the database up front and reused on each call through
     * acquire and release.
     */
    public HistoryDaoImpl2(@NonNull final EasyPlexDatabase database) {
        this.database = database;
        this.insertionAdapter = new HistoryInsertionAdapter(database);
        // The deletion adapter is created but not kept.
        new HistoryDeletionAdapter(database);
        this.deleteByIdStatement = new DeleteHistoryByUserMainIdStatement(database);
        this.deleteByUserMainIdStatement = new DeleteHistoryByProfileStatement(database);
        this.deleteByUserProfileStatement = new DeleteHistoryByIdAndUserMainIdStatement(database);
        this.deleteByIdAndTypeStatement = new DeleteHistoryByIdAndProfileStatement(database);
    }

    @Override
    public void save(final AnimeDetailsModel history) {
        // The check runs before the transaction opens, so a call from the wrong context fails
        // without starting one.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(history);
            // Marking success before endTransaction commits the insert; if insert throws, this
            // line is skipped and endTransaction rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public boolean hasHistoryForUser(final int id, final int userMainId) {
        // Both arguments must match the same row, so a history entry for this id under another
        // userMainId gives false.
        final String _sql = "SELECT * FROM history WHERE id=? AND userMainId = ?";
        // The 2 is the number of ? placeholders, and it must match the bindLong calls below, which
        // bind at indexes 1 and 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userMainId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final boolean _result;
            // The result comes from column 0 of the first matching row only; for example, a first
            // row whose column 0 holds 5 gives true, and one holding 0 gives false.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                // No matching row gives false.
                _result = false;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when reading
            // the cursor throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public  void applyForMainAccount(int id) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        // The single placeholder takes id; the statement's own SQL decides which column that is.
        _stmt.bindLong(_argIndex, id);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Releasing in the outer finally returns the shared statement even if the transaction
            // throws, so the next call can acquire it again.
            this.deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public Flowable observeByUserMainId(final int userMainId) {
        final String _sql = "SELECT * FROM history WHERE userMainId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userMainId);
        // The table name tells Room which changes should re-run HistoryListCallable, and that
        // callable owns the bound statement from here on.
        return RxRoom.a(this.database, false, new String[]{"history"}, new HistoryListCallable(this, _statement));
    }

    @Override
    public void applyForProfile( int userMainId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByUserMainIdStatement.acquire();
        int _argIndex = 1;
        // The int parameter named userMainId fills the statement's only placeholder.
        _stmt.bindLong(_argIndex, userMainId);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByUserMainIdStatement.release(_stmt);
        }
    }

    @Override
    public boolean hasHistoryForProfile(final int id, final int userProfile) {
        // Same shape as hasHistoryForUser, but it matches on userprofile_history instead of
        // userMainId.
        final String _sql = "SELECT * FROM history WHERE id=? AND userprofile_history = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userProfile);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void syncForMainAccount( int id,  String userProfile) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByUserProfileStatement.acquire();
        int _argIndex = 1;
        // A null string is bound as SQL NULL, not as text.
        if (userProfile == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userProfile);
        }
        _argIndex = 2;
        // The string takes placeholder 1 and id takes placeholder 2, the reverse of the parameter
        // order.
        _stmt.bindLong(_argIndex, id);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByUserProfileStatement.release(_stmt);
        }
    }

    @Override
    public void syncForProfile( int id,  String type) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByIdAndTypeStatement.acquire();
        int _argIndex = 1;
        // Same binding order as syncForMainAccount: type first, then id.
        if (type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, type);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByIdAndTypeStatement.release(_stmt);
        }
    }

    @Override
    public RoomTrackingLiveData observeByIdAndType(final int id, final String type) {
        final String _sql = "SELECT * FROM history WHERE id=? AND type_history=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        // The type is bound as text at placeholder 2, after the id at placeholder 1.
        _statement.bindString(_argIndex, type);
        // The live data re-runs ObserveByIdAndTypeCallable when the history table changes, and
        // false means the query is not wrapped in a transaction.
        return (RoomTrackingLiveData) this.database.getInvalidationTracker().createLiveData(new String[]{"history"}, false, new ObserveByIdAndTypeCallable(this, _statement));
    }

    @Override
    public Flowable observeByUserProfile(final int userProfile) {
        final String _sql = "SELECT * FROM history WHERE userprofile_history=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userProfile);
        // Same stream setup as observeByUserMainId, reusing HistoryListCallable with a query
        // filtered on userprofile_history instead.
        return RxRoom.a(this.database, false, new String[]{"history"}, new HistoryListCallable(this, _statement));
    }

}
