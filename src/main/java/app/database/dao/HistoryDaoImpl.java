/*
 * Serves the search history as an RxJava Flowable: getHistory pairs a Room query on seach_history
 * with a HistoryQueryCallable that turns its rows into HistoryItem objects.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.jalvobex.data.local.EasyPlexDatabase;

public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;

    public HistoryDaoImpl(@NonNull EasyPlexDatabase database) {
        this.database = database;
        new HistoryInsertAdapter(database);
    }

    @Override  // app.database.dao.HistoryDao
    public final io.reactivex.rxjava3.core.Flowable getHistory() {
        // The 0 is the argument count, since the SQL has no placeholders; rows come back newest
        // createdAt first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM seach_history  ORDER BY createdAt DESC", 0);
        return RxRoom.a(this.database, false, new String[]{"seach_history"}, new HistoryQueryCallable(this, query));
    }
}
