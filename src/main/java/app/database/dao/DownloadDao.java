/*
 * Room DAO for the download table: it inserts and deletes NamedItem rows, streams all downloads or
 * one by id as RxJava Flowables, and checks whether an id exists in the series table; contains and
 * isInList both delegate to that check.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import model.NamedItem;

@Dao
public interface DownloadDao {
    @Insert
    void insert(NamedItem namedItem);

    @Delete
    void delete(NamedItem namedItem);

    @Query("SELECT EXISTS(SELECT * FROM series WHERE id = :id)")
    boolean exists(int id);

    @Query("SELECT * FROM download")
    io.reactivex.rxjava3.core.Flowable getDownloads();

    @Query("SELECT * FROM download WHERE id = :id")
    io.reactivex.rxjava3.core.Flowable getDownload(String id);

    /** The series row check under the names the slider and the series screens read. */
    default boolean contains(int id) {
        return exists(id);
    }

    default boolean isInList(int id) {
        return exists(id);
    }
}
