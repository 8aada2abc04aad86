/*
 * Declares the Room database and the DAO accessors the rest of the app calls; the _Impl subclass
 * builds the tables and one lazily made instance per accessor. The version here must match the one
 * the implementation passes to RoomOpenHelper, and exportSchema false means Room writes no schema
 * file.
 */
package com.jalvobex.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.database.dao.AnimeLiveDao;
import app.database.dao.DownloadDao;
import app.database.dao.EpisodeDao;
import app.database.dao.FavoriteDao;
import app.database.dao.HistoryDao;
import app.database.dao.HistoryDao2;
import app.database.dao.HistoryDao3;
import app.database.dao.NetworkDao;

/**
 * The app's Room database "easyplex.db": offline favourites (movies, series, animes, stream),
 * downloads, search and watch history, and resume positions.
 */
@Database(entities = {}, version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {
    public abstract AnimeLiveDao animeLiveDao();

    public abstract HistoryDao historyDao();

    public abstract HistoryDao2 historyDao2();

    public abstract HistoryDao3 historyDao3();

    public abstract NetworkDao networkDao();

    public abstract DownloadDao downloadDao();

    public abstract EpisodeDao episodeDao();

    public abstract FavoriteDao favoriteDao();
}
