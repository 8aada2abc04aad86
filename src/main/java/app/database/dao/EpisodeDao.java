/*
 * Declares Room's queries over the history table. Each query is scoped either by main account
 * (userMainId) or by profile (userprofile_history). There is one insert, existence checks, deletes
 * of a whole account's or profile's rows or of one row by id, and reads returned as a Flowable or
 * a RoomTrackingLiveData. Room generates the implementation, and getItem only forwards to
 * observeByIdAndType.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomTrackingLiveData;

import io.reactivex.rxjava3.core.Flowable;
import model.AnimeDetailsModel;

/**
 * Room DAO for the watch history table, kept per main account (userMainId) and per profile
 * (userprofile_history).
 */
@Dao
public interface EpisodeDao {
    @Insert
    void save(AnimeDetailsModel history);

    @Query("SELECT * FROM history WHERE id=:id AND userMainId = :userMainId")
    boolean hasHistoryForUser(int id, int userMainId);

    @Query("SELECT * FROM history WHERE id=:id AND userprofile_history = :userProfile")
    boolean hasHistoryForProfile(int id, int userProfile);

    /**
     * Removes every history row of the main account, whatever its profile column holds.
     */
    @Query("DELETE FROM history WHERE userMainId = :userMainId")
    void applyForMainAccount(int userMainId);

    @Query("DELETE FROM history WHERE userprofile_history = :userProfile")
    void applyForProfile(int userProfile);

    /**
     * Removes only the row whose id matches and that belongs to this main account; the same id
     * under another account stays.
     */
    @Query("DELETE FROM history WHERE id = :id AND userMainId = :userMainId")
    void syncForMainAccount(int userMainId, String id);

    @Query("DELETE FROM history WHERE id = :id AND userprofile_history = :userProfile")
    void syncForProfile(int userProfile, String id);

    @Query("SELECT * FROM history WHERE userMainId=:userMainId")
    Flowable observeByUserMainId(int userMainId);

    @Query("SELECT * FROM history WHERE userprofile_history=:userProfile")
    Flowable observeByUserProfile(int userProfile);

    @Query("SELECT * FROM history WHERE id=:id AND type_history=:type")
    RoomTrackingLiveData observeByIdAndType(int id, String type);

    /** A history row of the given type, as the anime screen reads it. */
    default RoomTrackingLiveData getItem(int id, String type) {
        return observeByIdAndType(id, type);
    }
}
