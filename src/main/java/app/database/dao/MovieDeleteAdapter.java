/*
 * Deletes a MediaItem2 row from the movies table by id: createQuery gives a DELETE with one
 * placeholder and bind fills it with the entity's id, binding NULL when the id is null, which
 * matches no row because = never equals NULL in SQL.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;
import model.MediaItem2;

public final class MovieDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, Object entity) {
        if(((MediaItem2)entity).getId() == null) {
            statement.bindNull(1);
            return;
        }

        statement.bindString(1, ((MediaItem2)entity).getId());
    }

    public MovieDeleteAdapter(EasyPlexDatabase database) {
        super(database);
    }

    @Override  // androidx.room.EntityDeletionOrUpdateAdapter
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `movies` WHERE `id` = ?";
    }
}
