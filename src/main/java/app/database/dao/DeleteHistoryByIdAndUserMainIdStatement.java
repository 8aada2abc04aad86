/*
 * Supplies Room with a reusable delete statement that removes history rows whose id and userMainId
 * both equal the two bound values, in that order.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;

public final class DeleteHistoryByIdAndUserMainIdStatement extends SharedSQLiteStatement {
  public DeleteHistoryByIdAndUserMainIdStatement(EasyPlexDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String query = "DELETE FROM history WHERE id = ? AND userMainId = ?";
    return query;
  }
}
