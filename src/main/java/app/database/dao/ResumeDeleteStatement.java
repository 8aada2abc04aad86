/*
 * Gives Room a shared, reusable statement that deletes every row of the resume table and binds no
 * arguments.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.jalvobex.data.local.EasyPlexDatabase;

public final class ResumeDeleteStatement extends SharedSQLiteStatement {
    public ResumeDeleteStatement(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM resume";
    }
}
