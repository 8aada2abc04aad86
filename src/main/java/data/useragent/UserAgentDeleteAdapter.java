/*
 * A Room adapter that deletes UserAgent rows by primary key. Only the entity's id is bound, so its
 * other fields play no part in which row goes.
 */
package data.useragent;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.UserAgentEntity;

public final class UserAgentDeleteAdapter extends EntityDeletionOrUpdateAdapter<UserAgentEntity> {
    public UserAgentDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        return "DELETE FROM `UserAgent` WHERE `id` = ?";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement stmt, UserAgentEntity value) {
        // Index 1 is the single "?" in the WHERE clause.
        stmt.bindLong(1, value.id);
    }
}
