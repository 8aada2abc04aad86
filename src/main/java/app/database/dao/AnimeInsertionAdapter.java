/*
 * Reuses the movie insertion adapter for the animes table. The INSERT is rewritten by renaming the
 * table and three columns, and the movie adapter binds the values, so both tables must list their
 * columns in the same order.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;

import model.NamedItem;

/**
 * Inserts an anime row. The animes table holds the movie columns, with its own names for the tmdb
 * id, poster and name columns, which the anime item's getters return; the movie adapter's binding
 * is used with those names.
 */
public final class AnimeInsertionAdapter extends EntityInsertionAdapter<NamedItem> {
    /**
     * Used for both the query text and the binding; its own database handle is never used to run a
     * write.
     */
    public final MovieInsertAdapter movieAdapter;

    public AnimeInsertionAdapter(EasyPlexDatabase database) {
        super(database);
        this.movieAdapter = new MovieInsertAdapter(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // The table is renamed first, then each backquoted column; the backquotes keep a rename
        // like `name` to `series_name` from matching inside a longer column name, and replace
        // changes every match.
        return this.movieAdapter.createQuery().replace("INTO `movies`", "INTO `animes`")
                .replace("`tmdbId`", "`anime_tmdb_id`").replace("`posterPath`", "`series_posterPath`").replace("`name`", "`series_name`");
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, NamedItem entity) {
        // Works because the renames leave every column's position unchanged, so the movie
        // adapter's placeholder numbers still line up.
        this.movieAdapter.bind(statement, entity);
    }
}
