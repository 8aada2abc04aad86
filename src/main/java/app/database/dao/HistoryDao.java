/*
 * Room DAO that streams every seach_history row, newest createdAt first, as a Flowable.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Flowable;

@Dao
public interface HistoryDao {
  @Query("SELECT * FROM seach_history  ORDER BY createdAt DESC")
  Flowable getHistory();
}
