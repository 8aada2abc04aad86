/*
 * Room insertion adapter that writes a DownloadEntity as one row of the download table, replacing
 * any conflicting row. createQuery supplies an INSERT OR REPLACE statement naming 73 columns, and
 * bind fills placeholders 1 to 73 in the same order from the entity's fields and getters. Absent
 * text and boxed numbers become SQL NULL, while primitive numbers are bound directly. List fields
 * are encoded to JSON text by the app converters before binding.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.DelimitedEntryListConverter;
import app.converters.DelimitedItemListConverter;
import app.converters.ObjectArrayListConverter;
import app.converters.ObjectListConverter;
import app.converters.PlainItemListConverter;
import app.converters.RecordItemListConverter;
import app.converters.ValueItemListConverter;
import com.jalvobex.data.local.EasyPlexDatabase;
import model.DownloadEntity;

/**
 * Room compiles the statement from createQuery and calls bind for each entity inserted through the
 * base class.
 */
public final class DownloadInsertAdapter2 extends EntityInsertionAdapter<DownloadEntity> {
    /**
     * Placeholder indices are 1-based and follow the column list in createQuery. Adding, removing
     * or reordering a column means renumbering every later bind call.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(@NonNull SupportSQLiteStatement statement, DownloadEntity value) {
        // Every nullable value is checked first because SupportSQLiteStatement.bindString requires
        // a non-null value; a missing value is written with bindNull instead.
        String downloadDate = value.downloadDate;

        if (downloadDate == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, downloadDate);
        }
        // id is the column DownloadDeleteAdapter matches on when deleting; a null id is stored
        // here as NULL.
        if (value.getId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getId());
        }
        if (value.getTmdbId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getTmdbId());
        }
        String episodeId = value.episodeId;

        if (episodeId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, episodeId);
        }
        if (value.getTitle() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getTitle());
        }
        String mediaGenre = value.mediaGenre;

        if (mediaGenre == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, mediaGenre);
        }
        // backdropPath goes to slot 7 after mediaGenre, matching the column list, even though
        // DownloadFirstRowCallable passes it to the constructor before title.
        if (value.getBackdropPath() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getBackdropPath());
        }
        String link = value.link;
        if (link == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, link);
        }
        String type = value.type;
        if (type == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, type);
        }
        String linkUrl = value.linkUrl;

        if (linkUrl == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, linkUrl);
        }
        String tvHistory = value.tvHistory;

        if (tvHistory == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, tvHistory);
        }
        // Slots 11 to 22 hold the history columns, tv_history through episodeTmdb_history. All are
        // bound as text except postion_history at 17.
        String positionEpisodeHistory = value.positionEpisodeHistory;

        if (positionEpisodeHistory == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, positionEpisodeHistory);
        }
        String externalIdHistory = value.externalIdHistory;

        if (externalIdHistory == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, externalIdHistory);
        }
        String seasonsNumberHistory = value.seasonsNumberHistory;

        if (seasonsNumberHistory == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, seasonsNumberHistory);
        }
        String seasonIdHistory = value.seasonIdHistory;

        if (seasonIdHistory == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, seasonIdHistory);
        }
        String episodeNumberHistory = value.episodeNumberHistory;

        if (episodeNumberHistory == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, episodeNumberHistory);
        }
        // Bound with bindLong and no null branch, so this adapter never writes NULL to
        // postion_history.
        statement.bindLong(17, value.postionHistory);
        String episodeName = value.episodeName;

        if (episodeName == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, episodeName);
        }
        String currentSeasonsHistory = value.currentSeasonsHistory;

        if (currentSeasonsHistory == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, currentSeasonsHistory);
        }
        String serieNameHistory = value.serieNameHistory;

        if (serieNameHistory == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, serieNameHistory);
        }
        String serieIdHistory = value.serieIdHistory;

        if (serieIdHistory == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, serieIdHistory);
        }
        String episodeTmdbHistory = value.episodeTmdbHistory;

        if (episodeTmdbHistory == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, episodeTmdbHistory);
        }
        if (value.getDeviceId() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, value.getDeviceId());
        }
        if (value.getSkiprecapStartIn() == null) {
            statement.bindNull(24);
        } else {
            // The boxed Integer is unboxed with intValue only after the null check, which avoids a
            // NullPointerException; the int is then widened to the long that bindLong takes.
            statement.bindLong(24, value.getSkiprecapStartIn().intValue());
        }
        if (value.getHasRecap() == null) {
            statement.bindNull(25);
        } else {
            statement.bindLong(25, value.getHasRecap().intValue());
        }
        if (value.getImdbExternalId() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, value.getImdbExternalId());
        }
        if (value.getSubtitle() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, value.getSubtitle());
        }
        if (value.getName() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, value.getName());
        }
        if (value.getSubsType() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, value.getSubsType());
        }
        // contentLength, like slots 40 to 54, is always bound as a number, never NULL.
        statement.bindLong(30, value.contentLength);
        if (value.getOverview() == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, value.getOverview());
        }
        if (value.getPosterPath() == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, value.getPosterPath());
        }
        if (value.getGenreName() == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, value.getGenreName());
        }
        if (value.getLinkPreview() == null) {
            statement.bindNull(34);
        } else {
            statement.bindString(34, value.getLinkPreview());
        }
        if (value.getMiniCover() == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, value.getMiniCover());
        }
        if (value.getPreviewPath() == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, value.getPreviewPath());
        }
        if (value.getTrailerUrl() == null) {
            statement.bindNull(37);
        } else {
            statement.bindString(37, value.getTrailerUrl());
        }
        // The float is widened to double, so 7.3f is stored as 7.300000190734863;
        // DownloadFirstRowCallable's getFloat narrows it back to 7.3f.
        statement.bindDouble(38, value.getVoteAverage());
        if (value.getVoteCount() == null) {
            statement.bindNull(39);
        } else {
            statement.bindString(39, value.getVoteCount());
        }
        // Slots 40 to 54 bind the int flags and resume values without null checks. The premuim
        // column at 41 takes getPremium, and enableDownload at 44 takes getEnableMediaDownload.
        statement.bindLong(40, value.getLive());
        statement.bindLong(41, value.getPremium());
        statement.bindLong(42, value.getEnableStream());
        statement.bindLong(43, value.getEnableAdsUnlock());
        statement.bindLong(44, value.getEnableMediaDownload());
        statement.bindLong(45, value.getNewEpisodes());
        statement.bindLong(46, value.getUserHistoryId());
        statement.bindLong(47, value.getVip());
        statement.bindLong(48, value.getHls());
        statement.bindLong(49, value.streamHls);
        statement.bindLong(50, value.getEmbed());
        statement.bindLong(51, value.getYoutubeLink());
        statement.bindLong(52, value.resumeWindow);
        statement.bindLong(53, value.resumePosition);
        statement.bindLong(54, value.getIsAnime());
        if (value.getPopularity() == null) {
            statement.bindNull(55);
        } else {
            statement.bindString(55, value.getPopularity());
        }
        if (value.getViews() == null) {
            statement.bindNull(56);
        } else {
            statement.bindString(56, value.getViews());
        }
        if (value.getStatus() == null) {
            statement.bindNull(57);
        } else {
            statement.bindString(57, value.getStatus());
        }
        // Each list field is encoded with its converter's toJson, and a null encoding is bound as
        // NULL. DownloadFirstRowCallable decodes the same column with the matching fromJson.
        String subtitlesJson = DelimitedEntryListConverter.toJson(value.getSubtitles());
        if (subtitlesJson == null) {
            statement.bindNull(58);
        } else {
            statement.bindString(58, subtitlesJson);
        }
        String seasonsJson = DelimitedItemListConverter.toJson(value.getSeasons());
        if (seasonsJson == null) {
            statement.bindNull(59);
        } else {
            statement.bindString(59, seasonsJson);
        }
        if (value.getRuntime() == null) {
            statement.bindNull(60);
        } else {
            statement.bindString(60, value.getRuntime());
        }
        if (value.getReleaseDate() == null) {
            statement.bindNull(61);
        } else {
            statement.bindString(61, value.getReleaseDate());
        }
        if (value.getGenre() == null) {
            statement.bindNull(62);
        } else {
            statement.bindString(62, value.getGenre());
        }
        if (value.getFirstAirDate() == null) {
            statement.bindNull(63);
        } else {
            statement.bindString(63, value.getFirstAirDate());
        }
        if (value.getTrailerId() == null) {
            statement.bindNull(64);
        } else {
            statement.bindString(64, value.getTrailerId());
        }
        if (value.getCreatedAt() == null) {
            statement.bindNull(65);
        } else {
            statement.bindString(65, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
            statement.bindNull(66);
        } else {
            statement.bindString(66, value.getUpdatedAt());
        }
        // hd is boxed like skiprecapStartIn and hasrecap, so it can be stored as NULL, unlike the
        // int flags.
        if (value.getHd() == null) {
            statement.bindNull(67);
        } else {
            statement.bindLong(67, value.getHd().intValue());
        }
        // downloads and videos both use RecordItemListConverter, at slots 68 and 69.
        String downloadsJson = RecordItemListConverter.toJson(value.getDownloads());
        if (downloadsJson == null) {
            statement.bindNull(68);
        } else {
            statement.bindString(68, downloadsJson);
        }
        String videosJson = RecordItemListConverter.toJson(value.getVideos());
        if (videosJson == null) {
            statement.bindNull(69);
        } else {
            statement.bindString(69, videosJson);
        }
        String commentsJson = ObjectListConverter.toJson(value.getComments());
        if (commentsJson == null) {
            statement.bindNull(70);
        } else {
            statement.bindString(70, commentsJson);
        }
        String genresJson = PlainItemListConverter.toJson(value.getGenres());
        if (genresJson == null) {
            statement.bindNull(71);
        } else {
            statement.bindString(71, genresJson);
        }
        String relatedsJson = ValueItemListConverter.toJson(value.getRelateds());
        if (relatedsJson == null) {
            statement.bindNull(72);
        } else {
            statement.bindString(72, relatedsJson);
        }
        // cast is the last column, slot 73; it must stay aligned with the final placeholder in
        // createQuery.
        String castJson = ObjectArrayListConverter.toJson(value.getCasters());
        if (castJson == null) {
            statement.bindNull(73);
        } else {
            statement.bindString(73, castJson);
        }
    }

    /**
     * Hands the database to the base class, which uses it to compile and run the statement from
     * createQuery.
     */
    public DownloadInsertAdapter2(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a primary key
        // or unique constraint before inserting, so the new row overwrites the old one entirely.
        // The 73 column names pair with the 73 placeholders and with bind's indices, from
        // downloadDate at 1 to cast at 73.
        return "INSERT OR REPLACE INTO `download` (`downloadDate`,`id`,`tmdbId_download`,`episodeId_download`,`title_download`,`mediaGenre_download`,`backdropPath_download`,`link_download`,`type_download`,`linkUrl`,`tv_history`,`positionEpisode_history`,`externalId_history`,`seasonsNumber_history`,`seasonId_history`,`episodeNmber_history`,`postion_history`,`episodeName_history`,`currentSeasons_history`,`serieName_history`,`serieId_history`,`episodeTmdb_history`,`deviceId`,`skiprecapStartIn`,`hasrecap`,`imdbExternalId`,`subtitle`,`name`,`substype`,`contentLength`,`overview`,`posterPath`,`genreName`,`linkpreview`,`minicover`,`previewPath`,`trailerUrl`,`voteAverage`,`voteCount`,`live`,`premuim`,`enableStream`,`enableAdsUnlock`,`enableDownload`,`newEpisodes`,`userHistoryId`,`vip`,`hls`,`streamhls`,`embed`,`youtubelink`,`resumeWindow`,`resumePosition`,`isAnime`,`popularity`,`views`,`status`,`substitles`,`seasons`,`runtime`,`releaseDate`,`genre`,`firstAirDate`,`trailerId`,`createdAt`,`updatedAt`,`hd`,`downloads`,`videos`,`comments`,`genres`,`relateds`,`cast`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
