/*
 * Room DAO interface over MediaItem2 entries: queries return a favourite flag or a Flowable of all
 * rows, while insert, delete, deleteAll and a DownloadEntity save write changes. isSaved simply
 * forwards to isFavorite.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Flowable;
import model.DownloadEntity;
import model.MediaItem2;

@Dao
public interface HistoryDao3 {

    @Query("")
    boolean isFavorite(int id);

    @Insert
    void insert(MediaItem2 history);

    @Delete
    void delete(MediaItem2 history);

    @Query("")
    void deleteAll();

    @Insert
    void save(DownloadEntity DownloadEntity);

    @Query("")
    Flowable observeAll();

    /** The favourite-movie check under the name the featured slider reads. */
    default boolean isSaved(int id) {
        return isFavorite(id);
    }
}
