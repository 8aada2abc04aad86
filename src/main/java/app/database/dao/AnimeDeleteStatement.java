/*
 * Room adapter that turns a NamedItem into a one-parameter DELETE on the animes table; only the
 * item's id is bound.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;

import model.NamedItem;

/**
 * Deletes an anime row by its id.
 */
public final class AnimeDeleteStatement extends EntityDeletionOrUpdateAdapter<NamedItem> {
    public AnimeDeleteStatement(EasyPlexDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `animes` WHERE `id` = ?";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, NamedItem entity) {
        // A null id binds NULL, and since "id = NULL" is never true in SQL, no row is deleted.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
    }

    /**
     * Returns the number of rows removed, 0 or 1 when ids are unique.
     */
    public final int delete(NamedItem entity) {
        return handle(entity);
    }
}
