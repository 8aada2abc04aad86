/*
 * Gives Room a delete statement for the history table and binds a row's id to its one placeholder,
 * so only the id decides which row goes.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;

import model.AnimeDetailsModel;

/**
 * Deletes one watch history row by its id.
 */
public final class HistoryDeletionAdapter extends EntityDeletionOrUpdateAdapter<AnimeDetailsModel> {
    public HistoryDeletionAdapter(EasyPlexDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `history` WHERE `id` = ?";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, AnimeDetailsModel entity) {
        // A null id binds SQL NULL, and since = NULL is never true in SQL, that deletes no row.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.id);
        }
    }
}
