/*
 * A Room entity for a parent row keyed by a UUID; its chapters are held only in memory.
 */
package data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.UUID;

/**
 * A parent row of the downloader database (Session_Parent table) with the chapters stored beside it.
 */
@Entity(tableName = "Session_Parent")
public class Parent2 {

    @PrimaryKey
    @NonNull
    public UUID id;

    public String name;

    @Ignore
    public ArrayList<Child> children = new ArrayList<>();

    public Parent2(@NonNull UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public ArrayList<Child> getChildren() {
        return children;
    }
}
