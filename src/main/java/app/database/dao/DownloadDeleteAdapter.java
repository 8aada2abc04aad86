/*
 * Room deletion adapter that removes a download row by id, binding the entity's id to the
 * statement's single placeholder.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;
import model.DownloadEntity;

public final class DownloadDeleteAdapter extends EntityDeletionOrUpdateAdapter<DownloadEntity> {
    public DownloadDeleteAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter, androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `download` WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(@NonNull SupportSQLiteStatement statement, DownloadEntity value) {
        // With a null id the clause becomes id = NULL, which SQL never treats as true, so no row
        // is deleted.
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getId());
        }
    }
}
