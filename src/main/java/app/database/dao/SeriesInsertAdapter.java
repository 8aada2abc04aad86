/*
 * Inserts a NamedItem into series by reusing a MovieInsertAdapter for both the statement text and
 * the binding.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;

import model.NamedItem;

/**
 * Inserts a series row. The series table has the columns of the movies table, so the movie
 * adapter's column list and binding are used with the series table name.
 */
public final class SeriesInsertAdapter extends EntityInsertionAdapter<NamedItem> {
    public final MovieInsertAdapter movieAdapter;

    public SeriesInsertAdapter(EasyPlexDatabase database) {
        super(database);
        // The inner adapter serves here only as a source of SQL text and bind logic; this class
        // never acquires its statement.
        this.movieAdapter = new MovieInsertAdapter(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // The rewrite needs the movie query to contain exactly INTO `movies`; otherwise replace
        // returns the text unchanged.
        return this.movieAdapter.createQuery().replace("INTO `movies`", "INTO `series`");
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, NamedItem entity) {
        this.movieAdapter.bind(statement, entity);
    }
}
