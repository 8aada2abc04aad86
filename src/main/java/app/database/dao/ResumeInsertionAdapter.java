/*
 * Lets Room write one WatchProgress into the resume table with an insert-or-replace statement.
 * createQuery names ten columns in a fixed order and bind fills the placeholders in that same
 * order, sending null values as SQL NULL.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.WatchProgress;

import com.jalvobex.data.local.EasyPlexDatabase;

public final class ResumeInsertionAdapter extends EntityInsertionAdapter<WatchProgress> {
    public ResumeInsertionAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }

    @Override 
    @NonNull
    public final String createQuery() {
        // OR REPLACE means a row that clashes on a key or unique constraint replaces the existing
        // row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `resume` (`userResumeId`,`userMainId`,`userprofile_history`,`userprofile_resume`,`tmdb`,`deviceId`,`resumeWindow`,`resumePosition`,`movieDuration`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, WatchProgress resume) {
        // The two ids come from getters bound as longs with no null test; every later value is
        // checked for null first.
        supportSQLiteStatement.bindLong(1, resume.getResumeId());
        supportSQLiteStatement.bindLong(2, resume.getUserMainId());
        // contentTitle and contentSubtitle fill the userprofile_history and userprofile_resume
        // columns, so the placeholder order here must match the column list in createQuery.
        String str = resume.contentTitle;
        if (str == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str);
        }
        String str2 = resume.contentSubtitle;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str2);
        }
        if (resume.getTmdbId() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, resume.getTmdbId());
        }
        if (resume.getDeviceId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, resume.getDeviceId());
        }
        if (resume.getResumeWindow() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            // Integer values are unboxed with intValue and widened to long, so a resume position
            // of 90000 binds as 90000 in column 8.
            supportSQLiteStatement.bindLong(7, resume.getResumeWindow().intValue());
        }
        if (resume.getResumePosition() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, resume.getResumePosition().intValue());
        }
        if (resume.getMovieDuration() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, resume.getMovieDuration().intValue());
        }
        if (resume.getType() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, resume.getType());
        }
    }
}
