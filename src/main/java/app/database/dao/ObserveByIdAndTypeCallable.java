/*
 * Delegates the cursor mapping to a HistoryListCallable and keeps only the first element of its
 * list.
 */
package app.database.dao;

import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.concurrent.Callable;

import model.AnimeDetailsModel;

/**
 * Reads the one watch history row of a title and type (observeByIdAndType); null when there is none.
 */
public final class ObserveByIdAndTypeCallable implements Callable<AnimeDetailsModel> {
    public final HistoryListCallable rows;

    public ObserveByIdAndTypeCallable(HistoryDaoImpl2 dao, RoomSQLiteQuery query) {
        // The inner callable owns the query and releases it in its own finalize.
        this.rows = new HistoryListCallable(dao, query);
    }

    @Override
    public final AnimeDetailsModel call() throws Exception {
        List<AnimeDetailsModel> list = this.rows.call();
        // If several rows match, every row after the first is dropped.
        return list.isEmpty() ? null : list.get(0);
    }
}
