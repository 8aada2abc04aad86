/*
 * Supplies Room with a reusable delete statement that removes every history row whose userMainId
 * equals the single bound value.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;

public final class DeleteHistoryByUserMainIdStatement extends SharedSQLiteStatement {
  public DeleteHistoryByUserMainIdStatement(EasyPlexDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String query = "DELETE FROM history WHERE userMainId = ?";
    return query;
  }
}
