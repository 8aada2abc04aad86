/*
 * Supplies Room with a reusable delete statement that removes every history row whose
 * userprofile_history equals the single bound value.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;

public final class DeleteHistoryByProfileStatement extends SharedSQLiteStatement {
  public DeleteHistoryByProfileStatement(EasyPlexDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String query = "DELETE FROM history WHERE userprofile_history = ?";
    return query;
  }
}
