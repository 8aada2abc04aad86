/*
 * A Room entity for one chapter row; its id is generated on insert, and it points at its parent
 * through the parent's UUID.
 */
package data.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * A chapter row of a parent in the downloader database (Session_Chapter table).
 */
@Entity(tableName = "Session_Chapter")
public class Child {

    /**
     * Stays 0 until inserted; JobDaoImpl turns an id of 0 into a newly generated one.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "parent_id")
    @NonNull
    public UUID parentId;

    @ColumnInfo(name = "parent_state")
    public int state;

    public boolean selected;

    public Child(@NonNull UUID parentId, int state, boolean selected) {
        this.parentId = parentId;
        this.state = state;
        this.selected = selected;
    }
}
