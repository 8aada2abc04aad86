package app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import ja.d_2;

/**
 * Room DAO for the history query. The value returned from getHistory comes straight from the
 * database, with no other step in this interface.
 */
@Dao
public interface HistoryDao {
  @Query
  d_2 getHistory();
}
