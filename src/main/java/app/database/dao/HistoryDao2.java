package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import model.NamedItem;

/**
 * DAO contract over HistoryEntry rows.
 */
@Dao
public interface HistoryDao2 {
    @Query("SELECT * FROM animes")
    io.reactivex.rxjava3.core.Flowable loadHistory();

    @Insert
    void insertHistory(NamedItem entry);

    @Delete
    void deleteHistory(NamedItem entry);

    /**
     * Reports whether a row with the given id exists.
     */
    @Query("SELECT EXISTS(SELECT * FROM animes WHERE id = :id)")
    boolean exists(int id);

    /** The animes row check under the names the anime screens read (animeFavorites, favorites, watchListDao). */
    default boolean contains(int id) {
        return exists(id);
    }

    default boolean isInWatchList(int id) {
        return exists(id);
    }
}
