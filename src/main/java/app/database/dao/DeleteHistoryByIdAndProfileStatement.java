/*
 * Supplies Room with a reusable delete statement that removes history rows matching both an id and
 * a profile value, bound to its two placeholders in that order.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;

public final class DeleteHistoryByIdAndProfileStatement extends SharedSQLiteStatement {
  public DeleteHistoryByIdAndProfileStatement(EasyPlexDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String query = "DELETE FROM history WHERE id = ? AND userprofile_history = ?";
    return query;
  }
}
