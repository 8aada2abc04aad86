/*
 * Builds the downloader's SQLite database through Room. The open helper creates five tables at
 * schema version 2, wires up the invalidation tracker when the file opens, and runs the configured
 * callbacks. clearAllTables empties every table in one transaction and then compacts the file.
 * Each DAO getter builds its implementation on first use and then returns that same instance; the
 * download service reaches Session rows through keyDao.
 */
package com.jalvobex.ui.downloadmanager.core.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.useragent.BookmarkDao;
import data.useragent.BookmarkDaoImpl;
import data.useragent.JobDao;
import data.useragent.JobDaoImpl;
import data.useragent.UserAgentDao;
import data.useragent.UserAgentDaoImpl;

import java.util.HashMap;

/**
 * Room implementation of AppDatabase, in the generated form: it creates the downloader's tables
 * and hands out one instance of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so the unlocked first read in each getter sees a DAO that another thread has fully
     * built.
     */
    private volatile BookmarkDao _bookmarkDao;
    private volatile JobDao _jobDao;
    private volatile UserAgentDao _userAgentDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 2 is the schema version Room records in the file and compares on open, to decide
        // whether the migrations from the configuration must run.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `BrowserBookmark` (`url` TEXT NOT NULL, `name` TEXT, `dateAdded` INTEGER NOT NULL, PRIMARY KEY(`url`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserAgent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userAgent` TEXT, `readOnly` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Session_Parent` (`id` BLOB NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
                // Session ids are BLOBs, holding the bytes of a UUID as the service writes them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`id` BLOB NOT NULL, `lastModifiedDate` INTEGER NOT NULL, `date_added` INTEGER NOT NULL, `url` TEXT, `uri` TEXT, `fileName` TEXT, `type` TEXT, `status` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `mediaId` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Session_Chapter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_id` BLOB NOT NULL, `parent_state` INTEGER NOT NULL, `selected` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `BrowserBookmark`");
                db.execSQL("DROP TABLE IF EXISTS `UserAgent`");
                db.execSQL("DROP TABLE IF EXISTS `Session_Parent`");
                db.execSQL("DROP TABLE IF EXISTS `Session`");
                db.execSQL("DROP TABLE IF EXISTS `Session_Chapter`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                // Runs once, when the file is first created and the tables already exist.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // mDatabase and the tracker are set before the configured callbacks run, so a
                // callback can already read and write the observed tables.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onOpen(db);
                    }
                }
            }
        }, "easyplex_downloader_v2", "easyplex_downloader_v2");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views; changes to the five named tables are what notify
        // observers.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "BrowserBookmark", "UserAgent", "Session_Parent", "Session", "Session_Chapter");
    }

    @Override
    public void clearAllTables() {
        // Must be called off the main thread, since all the disk work here is synchronous.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The five deletes commit together or not at all.
            beginTransaction();
            db.execSQL("DELETE FROM `BrowserBookmark`");
            db.execSQL("DELETE FROM `UserAgent`");
            db.execSQL("DELETE FROM `Session_Parent`");
            db.execSQL("DELETE FROM `Session`");
            db.execSQL("DELETE FROM `Session_Chapter`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint and VACUUM sit in finally, so they run even when a delete threw.
            // VACUUM is skipped while a caller's outer transaction is still open, because SQLite
            // does not allow it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public BookmarkDao downloadDao() {
        // The fast path skips the lock once the DAO exists, and the second null check under the
        // lock keeps two threads from building two DAOs.
        if (_bookmarkDao != null) {
            return _bookmarkDao;
        }
        synchronized (this) {
            if (_bookmarkDao == null) {
                _bookmarkDao = new BookmarkDaoImpl(this);
            }
            return _bookmarkDao;
        }
    }

    @Override
    public JobDao keyDao() {
        if (_jobDao != null) {
            return _jobDao;
        }
        synchronized (this) {
            if (_jobDao == null) {
                _jobDao = new JobDaoImpl(this);
            }
            return _jobDao;
        }
    }

    @Override
    public UserAgentDao partDao() {
        if (_userAgentDao != null) {
            return _userAgentDao;
        }
        synchronized (this) {
            if (_userAgentDao == null) {
                _userAgentDao = new UserAgentDaoImpl(this);
            }
            return _userAgentDao;
        }
    }
}
