package data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * A session row of the downloader database (Session table), listed newest first.
 */
@Entity(tableName = "Session")
public class Session {

    @PrimaryKey
    @NonNull
    public UUID id;

    public long lastModifiedDate;

    @ColumnInfo(name = "date_added")
    public long dateAdded;

    public Session(@NonNull UUID id, long lastModifiedDate, long dateAdded) {
        this.id = id;
        this.lastModifiedDate = lastModifiedDate;
        this.dateAdded = dateAdded;
    }
}
