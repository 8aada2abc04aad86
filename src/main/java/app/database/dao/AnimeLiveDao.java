/*
 * Declares a Room query that observes rows of the animes table matching one id.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RoomTrackingLiveData;

@Dao
public interface AnimeLiveDao {
    @Query("SELECT * from animes WHERE id =:animeId")
    RoomTrackingLiveData observeById(int animeId);
}
