/*
 * Gives Room the insert-or-replace statement for a watch history row and binds the sixteen fields
 * of an AnimeDetailsModel to its placeholders, text fields through bindText and numeric fields
 * through bindNumber.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;

import model.AnimeDetailsModel;

/**
 * Inserts or replaces one watch history row. Null values are bound as SQL NULL.
 */
public final class HistoryInsertionAdapter extends EntityInsertionAdapter<AnimeDetailsModel> {
    public HistoryInsertionAdapter(EasyPlexDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // The column order here fixes the bind indexes below: index 1 is id and 16 is
        // postion_history, so adding or moving a column means renumbering every later bind. A row
        // whose key already exists is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `history` (`id`,`userMainId`,`userprofile_history`,`type_history`,`tmdbId`,`imdbExternalId`,`title`,`name`,`posterPath`,`backdropPath`,`premuim`,`episodeId_history`,`seasonId_history`,`seasonsNumber_history`,`seasonName_history`,`postion_history`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, AnimeDetailsModel entity) {
        bindText(statement, 1, entity.id);
        bindNumber(statement, 2, entity.getUserId());
        bindNumber(statement, 3, entity.getProfileId());
        bindText(statement, 4, entity.getType());
        bindText(statement, 5, entity.getTmdbId());
        bindText(statement, 6, entity.getImdbId());
        bindText(statement, 7, entity.getTitle());
        bindText(statement, 8, entity.getName());
        bindText(statement, 9, entity.getPosterPath());
        bindText(statement, 10, entity.getBackdropPath());
        bindNumber(statement, 11, entity.getPremium());
        bindText(statement, 12, entity.episodeId);
        bindText(statement, 13, entity.seasonId);
        bindText(statement, 14, entity.seasonNumber);
        bindText(statement, 15, entity.seasonName);
        bindNumber(statement, 16, entity.position);
    }

    /**
     * Any non-null value is turned into text with String.valueOf, so a number passed here is
     * stored as its decimal string, for example 7 as "7".
     */
    private static void bindText(SupportSQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, String.valueOf(value));
        }
    }

    /**
     * A non-null value must be a Number or the cast throws ClassCastException; it is widened to
     * long, so a position of 120 binds as 120L.
     */
    private static void bindNumber(SupportSQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, ((Number) value).longValue());
        }
    }
}
