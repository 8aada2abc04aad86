/*
 * Binds one MediaItem2 into a SQLite INSERT OR REPLACE on the `movies` table for Room's insert
 * path. createQuery gives the column list with one placeholder per column, and bind fills slots 1
 * to 57 in that same order from the entity's getters and fields. Null references become SQL NULL,
 * integer values and flags go in through bindLong, and voteAverage goes in through bindDouble.
 * List properties are serialized to strings by converter classes before binding. The pattern
 * matches DownloadInsertAdapter, but the table, column names and column order differ.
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
import model.MediaItem2;

public final class MovieInsertAdapter extends EntityInsertionAdapter<MediaItem2> {
  /**
   * OR REPLACE means that an insert conflicting on a primary key or unique constraint deletes the
   * old row and stores this one. The column order here is the order bind must follow.
   */
  @NonNull
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `movies` (`deviceId`,`id`,`tmdbId`,`skiprecapStartIn`,`hasrecap`,`imdbExternalId`,`title`,`subtitle`,`type`,`name`,`substype`,`contentLength`,`overview`,`posterPath`,`genreName`,`linkpreview`,`minicover`,`backdropPath`,`previewPath`,`trailerUrl`,`voteAverage`,`voteCount`,`live`,`premuim`,`enableStream`,`enableAdsUnlock`,`enableDownload`,`newEpisodes`,`userHistoryId`,`vip`,`hls`,`streamhls`,`link`,`embed`,`youtubelink`,`resumeWindow`,`resumePosition`,`isAnime`,`popularity`,`views`,`status`,`substitles`,`seasons`,`runtime`,`releaseDate`,`genre`,`firstAirDate`,`trailerId`,`createdAt`,`updatedAt`,`hd`,`downloads`,`videos`,`comments`,`genres`,`relateds`,`cast`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The base adapter compiles and runs the statement against this database.
   */
  public MovieInsertAdapter(EasyPlexDatabase __db) {
    super(__db);
  }

  /**
   * Indexes are 1-based and must follow createQuery's column list: deviceId is 1, id is 2, tmdbId
   * is 3 and cast is 57. Unlike the download adapter, type at 9 and link at 33 come from getters
   * and use plain column names.
   */
  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, MediaItem2 entity) {
    if (entity.getDeviceId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getDeviceId());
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
    // skiprecapStartIn and hasrecap are optional integers. They become NULL when absent and whole
    // numbers otherwise.
    if (entity.getSkiprecapStartIn() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getSkiprecapStartIn());
    }
    if (entity.getHasRecap() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getHasRecap());
    }
    if (entity.getImdbExternalId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getImdbExternalId());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getTitle());
    }
    if (entity.getSubtitle() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getSubtitle());
    }
    if (entity.getType() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getType());
    }
    if (entity.getName() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getName());
    }
    if (entity.getSubsType() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getSubsType());
    }
    // contentLength at slot 12 is filled from lastSeen with no null branch, so this method never
    // writes NULL there.
    statement.bindLong(12, entity.lastSeen);
    if (entity.getOverview() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getOverview());
    }
    if (entity.getPosterPath() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getPosterPath());
    }
    if (entity.getGenreName() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getGenreName());
    }
    if (entity.getLinkPreview() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getLinkPreview());
    }
    if (entity.getMiniCover() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getMiniCover());
    }
    if (entity.getBackdropPath() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getBackdropPath());
    }
    if (entity.getPreviewPath() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getPreviewPath());
    }
    if (entity.getTrailerUrl() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getTrailerUrl());
    }
    // voteAverage is the only floating-point value and is bound without a null check.
    statement.bindDouble(21, entity.getVoteAverage());
    if (entity.getVoteCount() == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, entity.getVoteCount());
    }
    // Slots 23 to 32 and 34 to 38 take integer values with no null branch. link sits between them
    // at 33 because it is a nullable string with its own NULL case.
    statement.bindLong(23, entity.getLive());
    statement.bindLong(24, entity.getPremium());
    statement.bindLong(25, entity.getEnableStream());
    statement.bindLong(26, entity.getEnableAdsUnlock());
    statement.bindLong(27, entity.getEnableMediaDownload());
    statement.bindLong(28, entity.getNewEpisodes());
    statement.bindLong(29, entity.getUserHistoryId());
    statement.bindLong(30, entity.getVip());
    statement.bindLong(31, entity.getHls());
    statement.bindLong(32, entity.streamHls);
    if (entity.getLink() == null) {
      statement.bindNull(33);
    } else {
      statement.bindString(33, entity.getLink());
    }
    statement.bindLong(34, entity.getEmbed());
    statement.bindLong(35, entity.getYoutubeLink());
    statement.bindLong(36, entity.resumeWindow);
    statement.bindLong(37, entity.resumePosition);
    statement.bindLong(38, entity.getIsAnime());
    if (entity.getPopularity() == null) {
      statement.bindNull(39);
    } else {
      statement.bindString(39, entity.getPopularity());
    }
    if (entity.getViews() == null) {
      statement.bindNull(40);
    } else {
      statement.bindString(40, entity.getViews());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(41);
    } else {
      statement.bindString(41, entity.getStatus());
    }
    // Each list property is serialized by its converter before binding. A null result is stored as
    // SQL NULL, and a string result is stored as text, here in substitles.
    final String _tmp = DelimitedEntryListConverter.toJson(entity.getSubtitles());
    if (_tmp == null) {
      statement.bindNull(42);
    } else {
      statement.bindString(42, _tmp);
    }
    final String _tmp_1 = DelimitedItemListConverter.toJson(entity.getSeasons());
    if (_tmp_1 == null) {
      statement.bindNull(43);
    } else {
      statement.bindString(43, _tmp_1);
    }
    if (entity.getRuntime() == null) {
      statement.bindNull(44);
    } else {
      statement.bindString(44, entity.getRuntime());
    }
    if (entity.getReleaseDate() == null) {
      statement.bindNull(45);
    } else {
      statement.bindString(45, entity.getReleaseDate());
    }
    if (entity.getGenre() == null) {
      statement.bindNull(46);
    } else {
      statement.bindString(46, entity.getGenre());
    }
    if (entity.getFirstAirDate() == null) {
      statement.bindNull(47);
    } else {
      statement.bindString(47, entity.getFirstAirDate());
    }
    if (entity.getTrailerId() == null) {
      statement.bindNull(48);
    } else {
      statement.bindString(48, entity.getTrailerId());
    }
    if (entity.getCreatedAt() == null) {
      statement.bindNull(49);
    } else {
      statement.bindString(49, entity.getCreatedAt());
    }
    if (entity.getUpdatedAt() == null) {
      statement.bindNull(50);
    } else {
      statement.bindString(50, entity.getUpdatedAt());
    }
    // hd is an optional integer. It is stored as NULL when absent, otherwise as a whole number.
    if (entity.getHd() == null) {
      statement.bindNull(51);
    } else {
      statement.bindLong(51, entity.getHd());
    }
    // downloads and videos share RecordItemListConverter, so both columns use the same string
    // format.
    final String _tmp_2 = RecordItemListConverter.toJson(entity.getDownloads());
    if (_tmp_2 == null) {
      statement.bindNull(52);
    } else {
      statement.bindString(52, _tmp_2);
    }
    final String _tmp_3 = RecordItemListConverter.toJson(entity.getVideos());
    if (_tmp_3 == null) {
      statement.bindNull(53);
    } else {
      statement.bindString(53, _tmp_3);
    }
    final String _tmp_4 = ObjectListConverter.toJson(entity.getComments());
    if (_tmp_4 == null) {
      statement.bindNull(54);
    } else {
      statement.bindString(54, _tmp_4);
    }
    final String _tmp_5 = PlainItemListConverter.toJson(entity.getGenres());
    if (_tmp_5 == null) {
      statement.bindNull(55);
    } else {
      statement.bindString(55, _tmp_5);
    }
    final String _tmp_6 = ValueItemListConverter.toJson(entity.getRelateds());
    if (_tmp_6 == null) {
      statement.bindNull(56);
    } else {
      statement.bindString(56, _tmp_6);
    }
    // cast fills the final slot, 57. A new column needs a name and placeholder in createQuery and
    // a binding at 58 here.
    final String _tmp_7 = ObjectArrayListConverter.toJson(entity.getCasters());
    if (_tmp_7 == null) {
      statement.bindNull(57);
    } else {
      statement.bindString(57, _tmp_7);
    }
  }
}
