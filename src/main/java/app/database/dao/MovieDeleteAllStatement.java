/*
 * Supplies the DELETE FROM movies statement to Room's SharedSQLiteStatement, which compiles it
 * against the given database; running it empties the movies table, since it has no filter.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;

public final class MovieDeleteAllStatement extends SharedSQLiteStatement {
    public MovieDeleteAllStatement(EasyPlexDatabase database) {
        super(database);
    }

    @Override  // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        return "DELETE FROM movies";
    }
}
