/*
 * A Room insert adapter for UserAgent. It replaces any row with the same id, and it binds the
 * three columns in the order of the statement.
 */
package data.useragent;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.UserAgentEntity;

public final class UserAgentInsertAdapter extends EntityInsertionAdapter<UserAgentEntity> {
    public UserAgentInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public String createQuery() {
        // nullif sends an id of 0 as NULL, which lets SQLite assign the key when id is an integer
        // primary key. Any other id overwrites the matching row.
        return "INSERT OR REPLACE INTO `UserAgent` (`id`,`userAgent`,`readOnly`) "
                + "VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement stmt, UserAgentEntity value) {
        final UserAgentEntity entity = value;
        stmt.bindLong(1, entity.id);
        final String userAgent = entity.userAgent;
        // A null string is bound explicitly as SQL NULL rather than passed to bindString.
        if (userAgent == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, userAgent);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(3, (long) (entity.readOnly ? 1 : 0));
    }
}
