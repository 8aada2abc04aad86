/*
 * Binds one DownloadEntity at a time into a SQLite INSERT OR REPLACE on the `download` table for
 * Room's insert path. createQuery supplies the SQL with one placeholder per column, and bind fills
 * those placeholders from the entity's fields and getters in the same left-to-right order. Null
 * references become SQL NULL, and numeric flags and positions are written as integers. voteAverage
 * is written as a floating value, and list-valued properties are first turned into strings by
 * converter classes. The column order in the SQL and the index order in bind are the one contract
 * the two methods share, so the two must be changed together.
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
 * Room's EntityInsertionAdapter does the work. It prepares the statement from createQuery and
 * calls bind for each entity before running it, and this class declares no fields of its own.
 */
public final class DownloadInsertAdapter extends EntityInsertionAdapter<DownloadEntity> {
  /**
   * Because of OR REPLACE, a row that clashes with an existing row on a primary key or unique
   * constraint makes SQLite delete the old row and insert this one, so inserting the same entity
   * again overwrites it instead of failing. Column names, including the _download and _history
   * suffixes, must match the table exactly, and the Nth listed column receives placeholder N.
   */
  @NonNull
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `download` (`downloadDate`,`id`,`tmdbId_download`,`episodeId_download`,`title_download`,`mediaGenre_download`,`backdropPath_download`,`link_download`,`type_download`,`linkUrl`,`tv_history`,`positionEpisode_history`,`externalId_history`,`seasonsNumber_history`,`seasonId_history`,`episodeNmber_history`,`postion_history`,`episodeName_history`,`currentSeasons_history`,`serieName_history`,`serieId_history`,`episodeTmdb_history`,`deviceId`,`skiprecapStartIn`,`hasrecap`,`imdbExternalId`,`subtitle`,`name`,`substype`,`contentLength`,`overview`,`posterPath`,`genreName`,`linkpreview`,`minicover`,`previewPath`,`trailerUrl`,`voteAverage`,`voteCount`,`live`,`premuim`,`enableStream`,`enableAdsUnlock`,`enableDownload`,`newEpisodes`,`userHistoryId`,`vip`,`hls`,`streamhls`,`embed`,`youtubelink`,`resumeWindow`,`resumePosition`,`isAnime`,`popularity`,`views`,`status`,`substitles`,`seasons`,`runtime`,`releaseDate`,`genre`,`firstAirDate`,`trailerId`,`createdAt`,`updatedAt`,`hd`,`downloads`,`videos`,`comments`,`genres`,`relateds`,`cast`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The database given to the base class is the one the statement is compiled against and run on.
   */
  public DownloadInsertAdapter(EasyPlexDatabase __db) {
    super(__db);
  }

  /**
   * Fills placeholders 1 through 73 with 1-based indexes that follow the column list in
   * createQuery. Moving or inserting one binding without changing the SQL shifts the values into
   * the wrong columns. For example, binding position at 18 instead of 17 would put it under
   * episodeName_history.
   */
  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, DownloadEntity entity) {
    // Each nullable reference follows one pattern: null goes in as SQL NULL and anything else as
    // text. An entity with downloadDate null and id "42" binds NULL to slot 1 and "42" to slot 2.
    if (entity.downloadDate == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.downloadDate);
    }
    if (entity.getId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getId());
    }
    if (entity.getTmdbId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getTmdbId());
    }
    if (entity.episodeId == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.episodeId);
    }
    if (entity.getTitle() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getTitle());
    }
    if (entity.mediaGenre == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.mediaGenre);
    }
    if (entity.getBackdropPath() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getBackdropPath());
    }
    if (entity.link == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.link);
    }
    if (entity.type == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.type);
    }
    if (entity.linkUrl == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.linkUrl);
    }
    if (entity.tvHistory == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.tvHistory);
    }
    if (entity.positionEpisode == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.positionEpisode);
    }
    if (entity.externalIdHistory == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.externalIdHistory);
    }
    if (entity.seasonNumber == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.seasonNumber);
    }
    // seasonId is null-checked but bound with bindLong, so a non-null boxed number is unboxed and
    // stored as an integer rather than text.
    if (entity.seasonId == null) {
      statement.bindNull(15);
    } else {
      statement.bindLong(15, entity.seasonId);
    }
    if (entity.episodeNumber == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.episodeNumber);
    }
    // position has no null branch, so this method never writes NULL into postion_history; the same
    // holds for contentLength at slot 30, which is filled from lastSeen.
    statement.bindLong(17, entity.position);
    if (entity.episodeName == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.episodeName);
    }
    if (entity.currentSeasons == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.currentSeasons);
    }
    if (entity.serieName == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.serieName);
    }
    if (entity.serieId == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.serieId);
    }
    if (entity.episodeTmdb == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, entity.episodeTmdb);
    }
    if (entity.getDeviceId() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.getDeviceId());
    }
    // skiprecapStartIn and hasrecap are optional integers. They are stored as NULL when absent and
    // as whole numbers otherwise.
    if (entity.getSkiprecapStartIn() == null) {
      statement.bindNull(24);
    } else {
      statement.bindLong(24, entity.getSkiprecapStartIn());
    }
    if (entity.getHasRecap() == null) {
      statement.bindNull(25);
    } else {
      statement.bindLong(25, entity.getHasRecap());
    }
    if (entity.getImdbExternalId() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, entity.getImdbExternalId());
    }
    if (entity.getSubtitle() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, entity.getSubtitle());
    }
    if (entity.getName() == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, entity.getName());
    }
    if (entity.getSubsType() == null) {
      statement.bindNull(29);
    } else {
      statement.bindString(29, entity.getSubsType());
    }
    statement.bindLong(30, entity.lastSeen);
    if (entity.getOverview() == null) {
      statement.bindNull(31);
    } else {
      statement.bindString(31, entity.getOverview());
    }
    if (entity.getPosterPath() == null) {
      statement.bindNull(32);
    } else {
      statement.bindString(32, entity.getPosterPath());
    }
    if (entity.getGenreName() == null) {
      statement.bindNull(33);
    } else {
      statement.bindString(33, entity.getGenreName());
    }
    if (entity.getLinkPreview() == null) {
      statement.bindNull(34);
    } else {
      statement.bindString(34, entity.getLinkPreview());
    }
    if (entity.getMiniCover() == null) {
      statement.bindNull(35);
    } else {
      statement.bindString(35, entity.getMiniCover());
    }
    if (entity.getPreviewPath() == null) {
      statement.bindNull(36);
    } else {
      statement.bindString(36, entity.getPreviewPath());
    }
    if (entity.getTrailerUrl() == null) {
      statement.bindNull(37);
    } else {
      statement.bindString(37, entity.getTrailerUrl());
    }
    // voteAverage is the only floating-point binding. It is written with bindDouble and has no
    // null branch.
    statement.bindDouble(38, entity.getVoteAverage());
    if (entity.getVoteCount() == null) {
      statement.bindNull(39);
    } else {
      statement.bindString(39, entity.getVoteCount());
    }
    // Slots 40 through 54 are bound straight from integer values with no null branch. Flags such
    // as live or vip, and resumeWindow and resumePosition, are stored as integers.
    statement.bindLong(40, entity.getLive());
    statement.bindLong(41, entity.getPremium());
    statement.bindLong(42, entity.getEnableStream());
    statement.bindLong(43, entity.getEnableAdsUnlock());
    statement.bindLong(44, entity.getEnableMediaDownload());
    statement.bindLong(45, entity.getNewEpisodes());
    statement.bindLong(46, entity.getUserHistoryId());
    statement.bindLong(47, entity.getVip());
    statement.bindLong(48, entity.getHls());
    statement.bindLong(49, entity.streamHls);
    statement.bindLong(50, entity.getEmbed());
    statement.bindLong(51, entity.getYoutubeLink());
    statement.bindLong(52, entity.resumeWindow);
    statement.bindLong(53, entity.resumePosition);
    statement.bindLong(54, entity.getIsAnime());
    if (entity.getPopularity() == null) {
      statement.bindNull(55);
    } else {
      statement.bindString(55, entity.getPopularity());
    }
    if (entity.getViews() == null) {
      statement.bindNull(56);
    } else {
      statement.bindString(56, entity.getViews());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(57);
    } else {
      statement.bindString(57, entity.getStatus());
    }
    // List properties cannot be bound directly, so each is first serialized to a string by its
    // converter. A null string from the converter becomes SQL NULL, and any other string is stored
    // as text, here in substitles.
    final String _tmp = DelimitedEntryListConverter.toJson(entity.getSubtitles());
    if (_tmp == null) {
      statement.bindNull(58);
    } else {
      statement.bindString(58, _tmp);
    }
    final String _tmp_1 = DelimitedItemListConverter.toJson(entity.getSeasons());
    if (_tmp_1 == null) {
      statement.bindNull(59);
    } else {
      statement.bindString(59, _tmp_1);
    }
    if (entity.getRuntime() == null) {
      statement.bindNull(60);
    } else {
      statement.bindString(60, entity.getRuntime());
    }
    if (entity.getReleaseDate() == null) {
      statement.bindNull(61);
    } else {
      statement.bindString(61, entity.getReleaseDate());
    }
    if (entity.getGenre() == null) {
      statement.bindNull(62);
    } else {
      statement.bindString(62, entity.getGenre());
    }
    if (entity.getFirstAirDate() == null) {
      statement.bindNull(63);
    } else {
      statement.bindString(63, entity.getFirstAirDate());
    }
    if (entity.getTrailerId() == null) {
      statement.bindNull(64);
    } else {
      statement.bindString(64, entity.getTrailerId());
    }
    if (entity.getCreatedAt() == null) {
      statement.bindNull(65);
    } else {
      statement.bindString(65, entity.getCreatedAt());
    }
    if (entity.getUpdatedAt() == null) {
      statement.bindNull(66);
    } else {
      statement.bindString(66, entity.getUpdatedAt());
    }
    // hd is an optional integer, unlike the unconditional integer flags bound at 40 to 54.
    if (entity.getHd() == null) {
      statement.bindNull(67);
    } else {
      statement.bindLong(67, entity.getHd());
    }
    // downloads and videos both go through RecordItemListConverter, so the two columns share one
    // string format.
    final String _tmp_2 = RecordItemListConverter.toJson(entity.getDownloads());
    if (_tmp_2 == null) {
      statement.bindNull(68);
    } else {
      statement.bindString(68, _tmp_2);
    }
    final String _tmp_3 = RecordItemListConverter.toJson(entity.getVideos());
    if (_tmp_3 == null) {
      statement.bindNull(69);
    } else {
      statement.bindString(69, _tmp_3);
    }
    final String _tmp_4 = ObjectListConverter.toJson(entity.getComments());
    if (_tmp_4 == null) {
      statement.bindNull(70);
    } else {
      statement.bindString(70, _tmp_4);
    }
    final String _tmp_5 = PlainItemListConverter.toJson(entity.getGenres());
    if (_tmp_5 == null) {
      statement.bindNull(71);
    } else {
      statement.bindString(71, _tmp_5);
    }
    final String _tmp_6 = ValueItemListConverter.toJson(entity.getRelateds());
    if (_tmp_6 == null) {
      statement.bindNull(72);
    } else {
      statement.bindString(72, _tmp_6);
    }
    // cast is the last column and slot 73. A column added after it needs its name and a
    // placeholder in createQuery, plus a binding here at index 74.
    final String _tmp_7 = ObjectArrayListConverter.toJson(entity.getCasters());
    if (_tmp_7 == null) {
      statement.bindNull(73);
    } else {
      statement.bindString(73, _tmp_7);
    }
  }
}
