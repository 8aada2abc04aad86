/*
 * Room database exposing three DAO accessors through a lazily built singleton. getInstance uses
 * double-checked locking on the volatile INSTANCE, so only one builder runs even under concurrent
 * first calls. The builder uses the application context, registers a DatabaseCallback and allows
 * destructive migration. Right after building, it checks whether the database file is on disk and
 * posts true to databaseExists.
 */
package com.jalvobex.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import data.useragent.BookmarkDao;
import data.useragent.JobDao;
import data.useragent.UserAgentDao;
import database.DatabaseCallback;

import java.io.File;

@Database(entities = {}, version = 2, exportSchema = false)
@TypeConverters
public abstract class AppDatabase extends RoomDatabase {

    public abstract BookmarkDao downloadDao();
    public abstract JobDao keyDao();
    public abstract UserAgentDao partDao();

    public final MutableLiveData<Boolean> databaseExists = new MutableLiveData<>();

    public static volatile AppDatabase INSTANCE;

    public static AppDatabase getInstance(Context context) {
        if (null == INSTANCE) {
            synchronized (AppDatabase.class) {
                if (null == INSTANCE) {
                    // The application context keeps the static singleton from holding on to an
                    // Activity.
                    context = context.getApplicationContext();
                    RoomDatabase.Builder<AppDatabase> b =
                            Room.databaseBuilder(context, AppDatabase.class, "easyplex_downloader.db");
                    b.addCallback(new DatabaseCallback(context));
                    // When the stored schema version differs and no migration is given, Room drops
                    // and recreates the tables, discarding existing rows.
                    b.fallbackToDestructiveMigration();
                    INSTANCE = b.build();
                    INSTANCE.checkDatabaseExists(context);
                }
            }
        }
        return INSTANCE;
    }

    private void checkDatabaseExists(Context context) {
        context = context.getApplicationContext();
        File databaseFile = context.getDatabasePath("easyplex_downloader.db");

        if (databaseFile.exists()) {
            // postValue allows a call from any thread. If the file is absent, nothing is posted,
            // so observers see no value rather than false.
            databaseExists.postValue(true);
        }
    }

}
