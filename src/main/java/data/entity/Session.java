/*
 * A Room entity for one download, keyed by a UUID that JobDaoImpl stores as a blob. The
 * constructor sets only the key and the two dates, so every other field stays null or 0 until
 * assigned.
 */
package data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * One download of the downloader database (Session table), listed newest first: where the file
 * comes from, the folder and name it is saved under, and how far it got.
 */
@Entity(tableName = "Session")
public class Session {

    @PrimaryKey
    @NonNull
    public UUID id;

    /**
     * Sort key of getAll and observeAllMaybe, with the newest first.
     */
    public long lastModifiedDate;

    /**
     * Sort key of observeAllList.
     */
    @ColumnInfo(name = "date_added")
    public long dateAdded;

    public String url;

    /**
     * The folder the file is saved in, as a URI string.
     */
    public String uri;

    public String fileName;

    /**
     * The media type of the download ("0" movie, "1" episode, "anime").
     */
    public String type;

    /**
     * The id of the item's entry in the app's download table (the movie or episode id).
     */
    public String mediaId;

    /**
     * One of DownloadService's STATUS_* values.
     */
    public int status;

    public long totalBytes;

    /**
     * Together with totalBytes this gives the download's progress; both stay 0 until set.
     */
    public long downloadedBytes;

    public Session(@NonNull UUID id, long lastModifiedDate, long dateAdded) {
        this.id = id;
        this.lastModifiedDate = lastModifiedDate;
        this.dateAdded = dateAdded;
    }
}
