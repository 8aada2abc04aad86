package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import model.HistoryEntry;

/**
 * DAO contract over HistoryEntry rows.
 */
@Dao
public interface HistoryDao2 {
    @Query
    ja.d_2 loadHistory();

    @Insert
    void insertHistory(HistoryEntry entry);

    @Delete
    void deleteHistory(HistoryEntry entry);

    /**
     * Reports whether a row with the given id exists.
     */
    @Query
    boolean exists(int id);
}
