/*
 * Deletes one stream row per TitledItem: Room takes the query from createQuery, binds the entity's
 * id as the only parameter through bind, then runs the statement.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;
import model.TitledItem;

public final class StreamDeleteAdapter extends EntityDeletionOrUpdateAdapter<model.TitledItem> {
  public StreamDeleteAdapter(EasyPlexDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String query = "DELETE FROM `stream` WHERE `id` = ?";
    return query;
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, TitledItem entity) {
    // A null id binds SQL NULL, and `id` = NULL is never true, so no row is removed.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getId());
    }
  }
}
