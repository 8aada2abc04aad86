/*
 * Writes a HistoryItem as one row of seach_history through Room's insertion machinery. createQuery
 * supplies an INSERT OR REPLACE statement with 57 placeholders, and bind fills them from the
 * item's getters and public fields. Placeholder positions follow the column list in createQuery,
 * so the two methods must change together. Nullable strings and boxed numbers become SQL NULL when
 * absent, and primitive values are bound directly. List-valued fields are first turned into
 * strings by the app.converters classes, and HistoryQueryCallable reads the same columns back by
 * name.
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
import model.HistoryItem;

/**
 * Holds no state of its own between bind calls, so one instance can bind many entities in turn.
 */
public final class HistoryInsertAdapter extends EntityInsertionAdapter {
    /**
     * Positions are 1-based as in SQLite, so position 1 is `id`, the first column named in
     * createQuery.
     */
    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, Object entity) {
        // The cast throws ClassCastException for anything other than a HistoryItem, before any
        // placeholder is bound.
        HistoryItem item = ((HistoryItem) entity);

        // Each nullable string follows this pattern: a null getter result binds NULL instead of
        // calling bindString, so a missing id leaves `id` NULL in the stored row.
        if(item.getId() == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, item.getId());
        }

        if(item.getTitle() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, item.getTitle());
        }

        if(item.getBackdropPath() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, item.getBackdropPath());
        }

        if(item.getDeviceId() == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, item.getDeviceId());
        }

        if(item.getTmdbId() == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, item.getTmdbId());
        }

        // Boxed Integer fields such as skiprecapStartIn, hasrecap and hd keep null as NULL; a
        // value of 30 goes through intValue and is widened to the long 30.
        if(item.getSkiprecapStartIn() == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindLong(6, item.getSkiprecapStartIn().intValue());
        }

        if(item.getHasRecap() == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindLong(7, item.getHasRecap().intValue());
        }

        if(item.getImdbExternalId() == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, item.getImdbExternalId());
        }

        if(item.getSubtitle() == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, item.getSubtitle());
        }

        if(item.getType() == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, item.getType());
        }

        if(item.getName() == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindString(11, item.getName());
        }

        if(item.getSubsType() == null) {
            statement.bindNull(12);
        }
        else {
            statement.bindString(12, item.getSubsType());
        }

        // contentLength is read from the public field and bound as is; primitive fields have no
        // null case, so a default of 0 is stored as 0.
        statement.bindLong(13, item.contentLength);

        if(item.getOverview() == null) {
            statement.bindNull(14);
        }
        else {
            statement.bindString(14, item.getOverview());
        }

        if(item.getPosterPath() == null) {
            statement.bindNull(15);
        }
        else {
            statement.bindString(15, item.getPosterPath());
        }

        if(item.getGenreName() == null) {
            statement.bindNull(16);
        }
        else {
            statement.bindString(16, item.getGenreName());
        }

        if(item.getLinkPreview() == null) {
            statement.bindNull(17);
        }
        else {
            statement.bindString(17, item.getLinkPreview());
        }

        if(item.getMiniCover() == null) {
            statement.bindNull(18);
        }
        else {
            statement.bindString(18, item.getMiniCover());
        }

        if(item.getPreviewPath() == null) {
            statement.bindNull(19);
        }
        else {
            statement.bindString(19, item.getPreviewPath());
        }

        if(item.getTrailerUrl() == null) {
            statement.bindNull(20);
        }
        else {
            statement.bindString(20, item.getTrailerUrl());
        }

        // voteAverage is bound with bindDouble, so a float such as 7.5 is widened to double; this
        // column is never bound as NULL here.
        statement.bindDouble(21, item.getVoteAverage());
        if(item.getVoteCount() == null) {
            statement.bindNull(22);
        }
        else {
            statement.bindString(22, item.getVoteCount());
        }

        // Positions 23 to 31 take int getters whose column names partly differ from the getter
        // names: getPremium fills `premuim` and getEnableMediaDownload fills `enableDownload`,
        // matched by position only.
        statement.bindLong(23, item.getLive());
        statement.bindLong(24, item.getPremium());
        statement.bindLong(25, item.getEnableStream());
        statement.bindLong(26, item.getEnableAdsUnlock());
        statement.bindLong(27, item.getEnableMediaDownload());
        statement.bindLong(28, item.getNewEpisodes());
        statement.bindLong(29, item.getUserHistoryId());
        statement.bindLong(30, item.getVip());
        statement.bindLong(31, item.getHls());
        // streamHls, resumeWindow and resumePosition are public fields read directly rather than
        // through getters; resumePosition is a long.
        statement.bindLong(32, item.streamHls);

        if(item.getLink() == null) {
            statement.bindNull(33);
        }
        else {
            statement.bindString(33, item.getLink());
        }

        statement.bindLong(34, item.getEmbed());
        statement.bindLong(35, item.getYoutubeLink());
        statement.bindLong(36, item.resumeWindow);
        statement.bindLong(37, item.resumePosition);
        statement.bindLong(38, item.getIsAnime());

        if(item.getPopularity() == null) {
            statement.bindNull(39);
        }
        else {
            statement.bindString(39, item.getPopularity());
        }

        if(item.getViews() == null) {
            statement.bindNull(40);
        }
        else {
            statement.bindString(40, item.getViews());
        }

        if(item.getStatus() == null) {
            statement.bindNull(41);
        }
        else {
            statement.bindString(41, item.getStatus());
        }

        // List fields pass through a converter first, and a null result from toJson binds NULL;
        // the subtitles list lands in the column spelled `substitles`.
        String subtitlesJson = DelimitedEntryListConverter.toJson(item.getSubtitles());
        if(subtitlesJson == null) {
            statement.bindNull(42);
        }
        else {
            statement.bindString(42, subtitlesJson);
        }

        String seasonsJson = DelimitedItemListConverter.toJson(item.getSeasons());
        if(seasonsJson == null) {
            statement.bindNull(43);
        }
        else {
            statement.bindString(43, seasonsJson);
        }

        if(item.getRuntime() == null) {
            statement.bindNull(44);
        }
        else {
            statement.bindString(44, item.getRuntime());
        }

        if(item.getReleaseDate() == null) {
            statement.bindNull(45);
        }
        else {
            statement.bindString(45, item.getReleaseDate());
        }

        if(item.getGenre() == null) {
            statement.bindNull(46);
        }
        else {
            statement.bindString(46, item.getGenre());
        }

        if(item.getFirstAirDate() == null) {
            statement.bindNull(47);
        }
        else {
            statement.bindString(47, item.getFirstAirDate());
        }

        if(item.getTrailerId() == null) {
            statement.bindNull(48);
        }
        else {
            statement.bindString(48, item.getTrailerId());
        }

        if(item.getCreatedAt() == null) {
            statement.bindNull(49);
        }
        else {
            statement.bindString(49, item.getCreatedAt());
        }

        if(item.getUpdatedAt() == null) {
            statement.bindNull(50);
        }
        else {
            statement.bindString(50, item.getUpdatedAt());
        }

        if(item.getHd() == null) {
            statement.bindNull(51);
        }
        else {
            statement.bindLong(51, item.getHd().intValue());
        }

        // downloads and videos share RecordItemListConverter, so both columns hold the same string
        // format and are decoded with the matching fromJson on read.
        String downloadsJson = RecordItemListConverter.toJson(item.getDownloads());
        if(downloadsJson == null) {
            statement.bindNull(52);
        }
        else {
            statement.bindString(52, downloadsJson);
        }

        String videosJson = RecordItemListConverter.toJson(item.getVideos());
        if(videosJson == null) {
            statement.bindNull(53);
        }
        else {
            statement.bindString(53, videosJson);
        }

        String commentsJson = ObjectListConverter.toJson(item.getComments());
        if(commentsJson == null) {
            statement.bindNull(54);
        }
        else {
            statement.bindString(54, commentsJson);
        }

        String genresJson = PlainItemListConverter.toJson(item.getGenres());
        if(genresJson == null) {
            statement.bindNull(55);
        }
        else {
            statement.bindString(55, genresJson);
        }

        String relatedsJson = ValueItemListConverter.toJson(item.getRelateds());
        if(relatedsJson == null) {
            statement.bindNull(56);
        }
        else {
            statement.bindString(56, relatedsJson);
        }

        // The cast list is the last placeholder, so the NULL branch can return at once; otherwise
        // position 57 is bound and the method ends.
        String castJson = ObjectArrayListConverter.toJson(item.getCasters());
        if(castJson == null) {
            statement.bindNull(57);
            return;
        }

        statement.bindString(57, castJson);
    }

    /**
     * Passes the database to EntityInsertionAdapter, which compiles the statement from createQuery
     * against it.
     */
    public HistoryInsertAdapter(EasyPlexDatabase database) {
        super(database);
    }

    @Override  // androidx.room.EntityInsertionAdapter
    @NonNull
    public final String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row on a unique key delete
        // that row and store the new one, so re-adding an item replaces it instead of failing.
        // Adding a column here means adding a placeholder and a bind call at the matching
        // position.
        return "INSERT OR REPLACE INTO `seach_history` (`id`,`title`,`backdropPath`,`deviceId`,`tmdbId`,`skiprecapStartIn`,`hasrecap`,`imdbExternalId`,`subtitle`,`type`,`name`,`substype`,`contentLength`,`overview`,`posterPath`,`genreName`,`linkpreview`,`minicover`,`previewPath`,`trailerUrl`,`voteAverage`,`voteCount`,`live`,`premuim`,`enableStream`,`enableAdsUnlock`,`enableDownload`,`newEpisodes`,`userHistoryId`,`vip`,`hls`,`streamhls`,`link`,`embed`,`youtubelink`,`resumeWindow`,`resumePosition`,`isAnime`,`popularity`,`views`,`status`,`substitles`,`seasons`,`runtime`,`releaseDate`,`genre`,`firstAirDate`,`trailerId`,`createdAt`,`updatedAt`,`hd`,`downloads`,`videos`,`comments`,`genres`,`relateds`,`cast`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
