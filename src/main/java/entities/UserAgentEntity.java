/*
 * A Room entity whose columns are the fields below.
 */
package entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user agent string the download browser can send (UserAgent table).
 */
@Entity(tableName = "UserAgent")
public class UserAgentEntity {


    /**
     * It is zero on a new object, which Room treats as unset and replaces with a generated id on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String userAgent;

    /**
     * Objects built by this constructor start false; DatabaseCallback writes 1 for the row it
     * seeds.
     */
    public boolean readOnly;

    public UserAgentEntity(String userAgent) {
        this.userAgent = userAgent;
    }
}
