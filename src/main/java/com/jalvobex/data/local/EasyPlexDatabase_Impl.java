/*
 * Builds the SQLite schema for the Room database and hands out its DAOs. Room calls
 * createOpenHelper when the database is first used. The delegate inside creates, drops and opens
 * the eight tables, and its onOpen wires the invalidation tracker that createInvalidationTracker
 * set up for the same eight names. Each DAO accessor builds its implementation once, on first
 * call, and returns that instance afterwards. clearAllTables empties every table in one
 * transaction and then compacts the file.
 */
package com.jalvobex.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.AnimeDaoImpl;
import app.database.dao.AnimeLiveDao;
import app.database.dao.DownloadDao;
import app.database.dao.DownloadDaoImpl;
import app.database.dao.EpisodeDao;
import app.database.dao.FavoriteDao;
import app.database.dao.HistoryDao2;
import app.database.dao.HistoryDao3;
import app.database.dao.HistoryDao3Impl;
import app.database.dao.HistoryDao;
import app.database.dao.HistoryDaoImpl2;
import app.database.dao.HistoryDaoImpl;
import app.database.dao.NetworkDao;
import app.database.dao.ResumeDaoImpl;
import app.database.dao.StreamDaoImpl;

import java.util.HashMap;

/**
 * Room implementation of EasyPlexDatabase, in the generated form: it creates the tables and hands
 * out one instance of each DAO.
 */
public final class EasyPlexDatabase_Impl extends EasyPlexDatabase {
    /**
     * Volatile so a DAO written under the lock is seen by other threads on the unlocked fast path;
     * the same holds for every field below.
     */
    private volatile AnimeLiveDao _animeLiveDao;
    private volatile HistoryDao _historyDao;
    private volatile HistoryDao2 _historyDao2;
    private volatile HistoryDao3 _historyDao3;
    private volatile NetworkDao _networkDao;
    private volatile DownloadDao _downloadDao;
    private volatile EpisodeDao _episodeDao;
    private volatile FavoriteDao _favoriteDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 1 must equal the Database annotation, and RoomOpenHelper calls the delegate's
        // methods when the file is created, rebuilt or opened. The two strings at the end are the
        // identity hashes Room stores and compares on every open; a stored value that differs
        // stops the open, so they must change whenever the schema does.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes each statement a no-op on a table that is already there.
                // movies is keyed on a non-null text id, so two rows can never share an id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `movies` (`deviceId` TEXT, `id` TEXT NOT NULL, `tmdbId` TEXT, `skiprecapStartIn` INTEGER, `hasrecap` INTEGER, `imdbExternalId` TEXT, `title` TEXT, `subtitle` TEXT, `type` TEXT, `name` TEXT, `substype` TEXT, `contentLength` INTEGER, `overview` TEXT, `posterPath` TEXT, `genreName` TEXT, `linkpreview` TEXT, `minicover` TEXT, `backdropPath` TEXT, `previewPath` TEXT, `trailerUrl` TEXT, `voteAverage` TEXT, `voteCount` TEXT, `live` INTEGER, `premuim` INTEGER, `enableStream` INTEGER, `enableAdsUnlock` INTEGER, `enableDownload` INTEGER, `newEpisodes` INTEGER, `userHistoryId` INTEGER, `vip` INTEGER, `hls` INTEGER, `streamhls` INTEGER, `link` TEXT, `embed` INTEGER, `youtubelink` INTEGER, `resumeWindow` INTEGER, `resumePosition` INTEGER, `isAnime` INTEGER, `popularity` TEXT, `views` TEXT, `status` TEXT, `substitles` TEXT, `seasons` TEXT, `runtime` TEXT, `releaseDate` TEXT, `genre` TEXT, `firstAirDate` TEXT, `trailerId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `hd` INTEGER, `downloads` TEXT, `videos` TEXT, `comments` TEXT, `genres` TEXT, `relateds` TEXT, `cast` TEXT, PRIMARY KEY(`id`))");
                // series has exactly the columns and key of movies.
                db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`deviceId` TEXT, `id` TEXT NOT NULL, `tmdbId` TEXT, `skiprecapStartIn` INTEGER, `hasrecap` INTEGER, `imdbExternalId` TEXT, `title` TEXT, `subtitle` TEXT, `type` TEXT, `name` TEXT, `substype` TEXT, `contentLength` INTEGER, `overview` TEXT, `posterPath` TEXT, `genreName` TEXT, `linkpreview` TEXT, `minicover` TEXT, `backdropPath` TEXT, `previewPath` TEXT, `trailerUrl` TEXT, `voteAverage` TEXT, `voteCount` TEXT, `live` INTEGER, `premuim` INTEGER, `enableStream` INTEGER, `enableAdsUnlock` INTEGER, `enableDownload` INTEGER, `newEpisodes` INTEGER, `userHistoryId` INTEGER, `vip` INTEGER, `hls` INTEGER, `streamhls` INTEGER, `link` TEXT, `embed` INTEGER, `youtubelink` INTEGER, `resumeWindow` INTEGER, `resumePosition` INTEGER, `isAnime` INTEGER, `popularity` TEXT, `views` TEXT, `status` TEXT, `substitles` TEXT, `seasons` TEXT, `runtime` TEXT, `releaseDate` TEXT, `genre` TEXT, `firstAirDate` TEXT, `trailerId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `hd` INTEGER, `downloads` TEXT, `videos` TEXT, `comments` TEXT, `genres` TEXT, `relateds` TEXT, `cast` TEXT, PRIMARY KEY(`id`))");
                // animes keeps the same column count but renames three columns, anime_tmdb_id,
                // series_name and series_posterPath, so queries against it must use those names.
                db.execSQL("CREATE TABLE IF NOT EXISTS `animes` (`deviceId` TEXT, `id` TEXT NOT NULL, `anime_tmdb_id` TEXT, `skiprecapStartIn` INTEGER, `hasrecap` INTEGER, `imdbExternalId` TEXT, `title` TEXT, `subtitle` TEXT, `type` TEXT, `series_name` TEXT, `substype` TEXT, `contentLength` INTEGER, `overview` TEXT, `series_posterPath` TEXT, `genreName` TEXT, `linkpreview` TEXT, `minicover` TEXT, `backdropPath` TEXT, `previewPath` TEXT, `trailerUrl` TEXT, `voteAverage` TEXT, `voteCount` TEXT, `live` INTEGER, `premuim` INTEGER, `enableStream` INTEGER, `enableAdsUnlock` INTEGER, `enableDownload` INTEGER, `newEpisodes` INTEGER, `userHistoryId` INTEGER, `vip` INTEGER, `hls` INTEGER, `streamhls` INTEGER, `link` TEXT, `embed` INTEGER, `youtubelink` INTEGER, `resumeWindow` INTEGER, `resumePosition` INTEGER, `isAnime` INTEGER, `popularity` TEXT, `views` TEXT, `status` TEXT, `substitles` TEXT, `seasons` TEXT, `runtime` TEXT, `releaseDate` TEXT, `genre` TEXT, `firstAirDate` TEXT, `trailerId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `hd` INTEGER, `downloads` TEXT, `videos` TEXT, `comments` TEXT, `genres` TEXT, `relateds` TEXT, `cast` TEXT, PRIMARY KEY(`id`))");
                // stream renames the tmdb, poster, title, backdrop and link columns with a stream
                // suffix and keeps the rest of the shared set.
                db.execSQL("CREATE TABLE IF NOT EXISTS `stream` (`id` TEXT NOT NULL, `stream_tmdb` TEXT, `posterpath_stream` TEXT, `title_stream` TEXT, `backdrop_path_stream` TEXT, `link_stream` TEXT, `deviceId` TEXT, `skiprecapStartIn` INTEGER, `hasrecap` INTEGER, `imdbExternalId` TEXT, `subtitle` TEXT, `type` TEXT, `name` TEXT, `substype` TEXT, `contentLength` INTEGER, `overview` TEXT, `genreName` TEXT, `linkpreview` TEXT, `minicover` TEXT, `previewPath` TEXT, `trailerUrl` TEXT, `voteAverage` TEXT, `voteCount` TEXT, `live` INTEGER, `premuim` INTEGER, `enableStream` INTEGER, `enableAdsUnlock` INTEGER, `enableDownload` INTEGER, `newEpisodes` INTEGER, `userHistoryId` INTEGER, `vip` INTEGER, `hls` INTEGER, `streamhls` INTEGER, `embed` INTEGER, `youtubelink` INTEGER, `resumeWindow` INTEGER, `resumePosition` INTEGER, `isAnime` INTEGER, `popularity` TEXT, `views` TEXT, `status` TEXT, `substitles` TEXT, `seasons` TEXT, `runtime` TEXT, `releaseDate` TEXT, `genre` TEXT, `firstAirDate` TEXT, `trailerId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `hd` INTEGER, `downloads` TEXT, `videos` TEXT, `comments` TEXT, `genres` TEXT, `relateds` TEXT, `cast` TEXT, PRIMARY KEY(`id`))");
                // download adds a download date and link fields, plus episode and series columns
                // named with a history suffix, alongside the shared media columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `download` (`downloadDate` TEXT, `id` TEXT NOT NULL, `tmdbId_download` TEXT, `episodeId_download` TEXT, `title_download` TEXT, `mediaGenre_download` TEXT, `backdropPath_download` TEXT, `link_download` TEXT, `type_download` TEXT, `linkUrl` TEXT, `tv_history` TEXT, `positionEpisode_history` TEXT, `externalId_history` TEXT, `seasonsNumber_history` TEXT, `seasonId_history` TEXT, `episodeNmber_history` TEXT, `postion_history` INTEGER, `episodeName_history` TEXT, `currentSeasons_history` TEXT, `serieName_history` TEXT, `serieId_history` TEXT, `episodeTmdb_history` TEXT, `deviceId` TEXT, `skiprecapStartIn` INTEGER, `hasrecap` INTEGER, `imdbExternalId` TEXT, `subtitle` TEXT, `name` TEXT, `substype` TEXT, `contentLength` INTEGER, `overview` TEXT, `posterPath` TEXT, `genreName` TEXT, `linkpreview` TEXT, `minicover` TEXT, `previewPath` TEXT, `trailerUrl` TEXT, `voteAverage` TEXT, `voteCount` TEXT, `live` INTEGER, `premuim` INTEGER, `enableStream` INTEGER, `enableAdsUnlock` INTEGER, `enableDownload` INTEGER, `newEpisodes` INTEGER, `userHistoryId` INTEGER, `vip` INTEGER, `hls` INTEGER, `streamhls` INTEGER, `embed` INTEGER, `youtubelink` INTEGER, `resumeWindow` INTEGER, `resumePosition` INTEGER, `isAnime` INTEGER, `popularity` TEXT, `views` TEXT, `status` TEXT, `substitles` TEXT, `seasons` TEXT, `runtime` TEXT, `releaseDate` TEXT, `genre` TEXT, `firstAirDate` TEXT, `trailerId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `hd` INTEGER, `downloads` TEXT, `videos` TEXT, `comments` TEXT, `genres` TEXT, `relateds` TEXT, `cast` TEXT, PRIMARY KEY(`id`))");
                // seach_history holds the shared media columns with title and backdropPath moved
                // to the front; its name is used as written in every statement here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `seach_history` (`id` TEXT NOT NULL, `title` TEXT, `backdropPath` TEXT, `deviceId` TEXT, `tmdbId` TEXT, `skiprecapStartIn` INTEGER, `hasrecap` INTEGER, `imdbExternalId` TEXT, `subtitle` TEXT, `type` TEXT, `name` TEXT, `substype` TEXT, `contentLength` INTEGER, `overview` TEXT, `posterPath` TEXT, `genreName` TEXT, `linkpreview` TEXT, `minicover` TEXT, `previewPath` TEXT, `trailerUrl` TEXT, `voteAverage` TEXT, `voteCount` TEXT, `live` INTEGER, `premuim` INTEGER, `enableStream` INTEGER, `enableAdsUnlock` INTEGER, `enableDownload` INTEGER, `newEpisodes` INTEGER, `userHistoryId` INTEGER, `vip` INTEGER, `hls` INTEGER, `streamhls` INTEGER, `link` TEXT, `embed` INTEGER, `youtubelink` INTEGER, `resumeWindow` INTEGER, `resumePosition` INTEGER, `isAnime` INTEGER, `popularity` TEXT, `views` TEXT, `status` TEXT, `substitles` TEXT, `seasons` TEXT, `runtime` TEXT, `releaseDate` TEXT, `genre` TEXT, `firstAirDate` TEXT, `trailerId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `hd` INTEGER, `downloads` TEXT, `videos` TEXT, `comments` TEXT, `genres` TEXT, `relateds` TEXT, `cast` TEXT, PRIMARY KEY(`id`))");
                // resume is keyed on tmdb rather than id, so there is at most one resume row per
                // tmdb value, whatever the user or profile columns hold.
                db.execSQL("CREATE TABLE IF NOT EXISTS `resume` (`userResumeId` INTEGER, `userMainId` INTEGER, `userprofile_history` TEXT, `userprofile_resume` TEXT, `tmdb` TEXT NOT NULL, `deviceId` TEXT, `resumeWindow` INTEGER, `resumePosition` INTEGER, `movieDuration` INTEGER, `type` TEXT, PRIMARY KEY(`tmdb`))");
                // history is the narrowest table, with only identity, title, image, the premuim
                // flag and episode position columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` TEXT NOT NULL, `userMainId` INTEGER, `userprofile_history` INTEGER, `type_history` TEXT, `tmdbId` TEXT, `imdbExternalId` TEXT, `title` TEXT, `name` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `premuim` INTEGER, `episodeId_history` TEXT, `seasonId_history` TEXT, `seasonsNumber_history` TEXT, `seasonName_history` TEXT, `postion_history` INTEGER, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Drops the same eight tables; Room calls this when it rebuilds the schema from
                // scratch, and createAllTables then runs again.
                db.execSQL("DROP TABLE IF EXISTS `movies`");
                db.execSQL("DROP TABLE IF EXISTS `series`");
                db.execSQL("DROP TABLE IF EXISTS `animes`");
                db.execSQL("DROP TABLE IF EXISTS `stream`");
                db.execSQL("DROP TABLE IF EXISTS `download`");
                db.execSQL("DROP TABLE IF EXISTS `seach_history`");
                db.execSQL("DROP TABLE IF EXISTS `resume`");
                db.execSQL("DROP TABLE IF EXISTS `history`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                // mCallbacks is null when no callback was added while building the database, hence
                // the check.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The open handle is stored and the invalidation tracker is set up before any user
                // callback, so code in onOpen callbacks can already query and observe.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onOpen(db);
                    }
                }
            }
        }, "easyplex_v1", "easyplex_v1");
        // config.name is passed through unchanged; with a null name the open helper uses an
        // in-memory database.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        // The factory from the builder makes the real helper, so a custom factory set there is
        // honoured.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views; the eight names are the
        // tables whose writes notify observing queries.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "movies", "series", "animes", "stream", "download", "seach_history", "resume", "history");
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless the database was built to allow main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All eight deletes share one transaction, so a failure part-way rolls every table
            // back.
            beginTransaction();
            db.execSQL("DELETE FROM `movies`");
            db.execSQL("DELETE FROM `series`");
            db.execSQL("DELETE FROM `animes`");
            db.execSQL("DELETE FROM `stream`");
            db.execSQL("DELETE FROM `download`");
            db.execSQL("DELETE FROM `seach_history`");
            db.execSQL("DELETE FROM `resume`");
            db.execSQL("DELETE FROM `history`");
            setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws; without setTransactionSuccessful the transaction is
            // rolled back here.
            endTransaction();
            // A full checkpoint moves the write-ahead log into the main file before compaction;
            // the cursor is closed at once because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. Example: if the caller already held an
            // outer transaction, endTransaction above leaves it open, inTransaction is true and
            // the file is not compacted.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AnimeLiveDao animeLiveDao() {
        // Fast path: reads the volatile field without locking once the DAO exists.
        if (_animeLiveDao != null) {
            return _animeLiveDao;
        }
        // Under the lock the field is checked again, so two threads that both saw null still build
        // only one instance.
        synchronized (this) {
            if (_animeLiveDao == null) {
                _animeLiveDao = new AnimeDaoImpl(this);
            }
            return _animeLiveDao;
        }
    }

    @Override
    public HistoryDao historyDao() {
        if (_historyDao != null) {
            return _historyDao;
        }
        // Same two-step check as above; the DAO is created against this database and cached for
        // its lifetime.
        synchronized (this) {
            if (_historyDao == null) {
                _historyDao = new HistoryDaoImpl(this);
            }
            return _historyDao;
        }
    }

    @Override
    public HistoryDao2 historyDao2() {
        if (_historyDao2 != null) {
            return _historyDao2;
        }
        // Built only once even under contention, like the accessors above.
        synchronized (this) {
            if (_historyDao2 == null) {
                _historyDao2 = new AnimeDaoImpl(this);
            }
            return _historyDao2;
        }
    }

    @Override
    public HistoryDao3 historyDao3() {
        if (_historyDao3 != null) {
            return _historyDao3;
        }
        // Locked second check, so concurrent first calls share one instance.
        synchronized (this) {
            if (_historyDao3 == null) {
                _historyDao3 = new HistoryDao3Impl(this);
            }
            return _historyDao3;
        }
    }

    @Override
    public NetworkDao networkDao() {
        if (_networkDao != null) {
            return _networkDao;
        }
        // Same pattern; a second call never builds a new object.
        synchronized (this) {
            if (_networkDao == null) {
                _networkDao = new ResumeDaoImpl(this);
            }
            return _networkDao;
        }
    }

    @Override
    public DownloadDao downloadDao() {
        if (_downloadDao != null) {
            return _downloadDao;
        }
        // Locked re-check before creating the download DAO once.
        synchronized (this) {
            if (_downloadDao == null) {
                _downloadDao = new DownloadDaoImpl(this);
            }
            return _downloadDao;
        }
    }

    @Override
    public EpisodeDao episodeDao() {
        if (_episodeDao != null) {
            return _episodeDao;
        }
        // First callers synchronize here; later ones return from the check above.
        synchronized (this) {
            if (_episodeDao == null) {
                _episodeDao = new HistoryDaoImpl2(this);
            }
            return _episodeDao;
        }
    }

    @Override
    public FavoriteDao favoriteDao() {
        if (_favoriteDao != null) {
            return _favoriteDao;
        }
        // Last accessor, same rule: one instance, created on first demand and reused.
        synchronized (this) {
            if (_favoriteDao == null) {
                _favoriteDao = new StreamDaoImpl(this);
            }
            return _favoriteDao;
        }
    }
}
