package app.database.dao;

import androidx.room.Dao;

/**
 * Room DAO for the stream table. The app calls none of its queries; its implementation only
 * builds the table's adapters.
 */
@Dao
public interface FavoriteDao {
}
