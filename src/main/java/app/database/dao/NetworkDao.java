/*
 * Declares Room operations on the resume table: insert a WatchProgress, clear the table, and
 * observe rows either by tmdb id alone or by tmdb id and profile.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomTrackingLiveData;

import app.media.WatchProgress;

/**
 * Room DAO for the resume table: the saved playback position of each title.
 */
@Dao
public interface NetworkDao {
    @Insert
    void insert(WatchProgress progress);

    /**
     * Deletes every resume row of every user and profile, not just one title's rows.
     */
    @Query("DELETE FROM resume")
    void refresh();

    @Query("SELECT * FROM resume WHERE tmdb=:tmdb")
    RoomTrackingLiveData observeProgress(int tmdb);

    @Query("SELECT * FROM resume WHERE tmdb=:tmdb AND userprofile_resume=:profileId")
    RoomTrackingLiveData observeByProfile(int tmdb, int profileId);

    /** A profile's resume row, as the episode list reads it. */
    default RoomTrackingLiveData getResumeByUser(int tmdb, int profileId) {
        return observeByProfile(tmdb, profileId);
    }
}
