package model;

import androidx.room.Entity;

/**
 * A row of the search history (seach_history table), stored with the media's own columns.
 */
@Entity(tableName = "seach_history")
public class HistoryItem extends MediaItem2 {
}
