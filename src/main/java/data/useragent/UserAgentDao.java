/*
 * Room generates the code behind these methods. One query watches the whole UserAgent table, and
 * the other methods insert or delete rows.
 */
package data.useragent;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomTrackingLiveData;

import entities.UserAgentEntity;

/**
 * Room DAO of the download browser's user agents (UserAgent table).
 */
@Dao
public interface UserAgentDao {
    /**
     * The rows come back with no filter and no order. The live data runs the query again whenever
     * Room reports a change to the table.
     */
    @Query("SELECT * FROM UserAgent")
    RoomTrackingLiveData observeAll();

    /**
     * REPLACE means a row whose id already exists overwrites the stored row instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(UserAgentEntity[] agents);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserAgentEntity agent);

    @Delete
    void delete(UserAgentEntity agent);
}
