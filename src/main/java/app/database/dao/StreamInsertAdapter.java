/*
 * Writes a TitledItem into the stream table: Room compiles the INSERT OR REPLACE from createQuery
 * and calls bind for each entity before executing it. bind fills the 57 placeholders by position,
 * so the n-th column named in the query receives parameter n. Nullable values bind SQL NULL when
 * absent, some numeric values go straight to bindLong or bindDouble, and list values are first
 * turned into JSON text by the converters. Adding or removing a column means shifting every bind
 * index after it.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.ObjectArrayListConverter;
import app.converters.ObjectListConverter;
import app.converters.PlainItemListConverter;
import app.converters.ValueItemListConverter;
import app.converters.RecordItemListConverter;
import app.converters.DelimitedEntryListConverter;
import app.converters.DelimitedItemListConverter;
import com.jalvobex.data.local.EasyPlexDatabase;
import model.TitledItem;

public final class StreamInsertAdapter extends EntityInsertionAdapter<model.TitledItem> {
  public StreamInsertAdapter(EasyPlexDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // OR REPLACE makes SQLite drop any existing row that conflicts on a unique or primary key
    // before inserting, so saving an item again overwrites it instead of failing.
    final String query = "INSERT OR REPLACE INTO `stream` (`id`,`stream_tmdb`,`posterpath_stream`,`title_stream`,`backdrop_path_stream`,`link_stream`,`deviceId`,`skiprecapStartIn`,`hasrecap`,`imdbExternalId`,`subtitle`,`type`,`name`,`substype`,`contentLength`,`overview`,`genreName`,`linkpreview`,`minicover`,`previewPath`,`trailerUrl`,`voteAverage`,`voteCount`,`live`,`premuim`,`enableStream`,`enableAdsUnlock`,`enableDownload`,`newEpisodes`,`userHistoryId`,`vip`,`hls`,`streamhls`,`embed`,`youtubelink`,`resumeWindow`,`resumePosition`,`isAnime`,`popularity`,`views`,`status`,`substitles`,`seasons`,`runtime`,`releaseDate`,`genre`,`firstAirDate`,`trailerId`,`createdAt`,`updatedAt`,`hd`,`downloads`,`videos`,`comments`,`genres`,`relateds`,`cast`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    return query;
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, TitledItem entity) {
    // Indexes are 1-based and follow the column order in the query: `id` is 1, `stream_tmdb` 2,
    // and so on up to `cast` at 57.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getId());
    }
    if (entity.getTmdbId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getTmdbId());
    }
    if (entity.getPosterPath() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getPosterPath());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getTitle());
    }
    if (entity.getBackdropPath() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getBackdropPath());
    }
    // `link_stream` is always written as NULL; no entity value is read for it.
    statement.bindNull(6);
    if (entity.getDeviceId() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getDeviceId());
    }
    // Wrapped numeric values here get the same null branch as strings, unlike the unchecked
    // numeric values further down.
    if (entity.getSkiprecapStartIn() == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, entity.getSkiprecapStartIn());
    }
    if (entity.getHasRecap() == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, entity.getHasRecap());
    }
    if (entity.getImdbExternalId() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getImdbExternalId());
    }
    if (entity.getSubtitle() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getSubtitle());
    }
    if (entity.getType() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getType());
    }
    if (entity.getName() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getName());
    }
    if (entity.getSubsType() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getSubsType());
    }
    // contentLength goes straight to bindLong with no null branch, so this method never writes
    // NULL to column 15.
    statement.bindLong(15, entity.contentLength);
    if (entity.getOverview() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getOverview());
    }
    if (entity.getGenreName() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getGenreName());
    }
    if (entity.getLinkPreview() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getLinkPreview());
    }
    if (entity.getMiniCover() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getMiniCover());
    }
    if (entity.getPreviewPath() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getPreviewPath());
    }
    if (entity.getTrailerUrl() == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.getTrailerUrl());
    }
    // voteAverage is bound as a REAL without a null branch, while voteCount next to it is stored
    // as text.
    statement.bindDouble(22, entity.getVoteAverage());
    if (entity.getVoteCount() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.getVoteCount());
    }
    // Positions 24 through 38 are all bound with bindLong and have no null branch, so none can be
    // written as NULL here; streamHls, resumeWindow and resumePosition are read from fields rather
    // than getters.
    statement.bindLong(24, entity.getLive());
    statement.bindLong(25, entity.getPremium());
    statement.bindLong(26, entity.getEnableStream());
    statement.bindLong(27, entity.getEnableAdsUnlock());
    statement.bindLong(28, entity.getEnableMediaDownload());
    statement.bindLong(29, entity.getNewEpisodes());
    statement.bindLong(30, entity.getUserHistoryId());
    statement.bindLong(31, entity.getVip());
    statement.bindLong(32, entity.getHls());
    statement.bindLong(33, entity.streamHls);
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
    // Each list is turned into JSON text by its converter before binding; when the converter
    // returns null the column gets NULL, so whether an empty or missing list is stored as NULL
    // depends on that converter. Position 42 is the `substitles` column.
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
    // Runtime and the date columns from 44 to 50 are stored as the plain strings the entity holds,
    // with no conversion.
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
    // hd is nullable, so it gets the null branch that the values at 24 to 38 lack.
    if (entity.getHd() == null) {
      statement.bindNull(51);
    } else {
      statement.bindLong(51, entity.getHd());
    }
    // downloads and videos go through the same RecordItemListConverter, so columns 52 and 53 hold
    // JSON in the same format.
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
    // `genres` at 55 holds the JSON list, separate from the single `genre` string at 46 and
    // `genreName` at 17.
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
    // getCasters feeds the last column, `cast`, at position 57, which matches the 57th
    // placeholder.
    final String _tmp_7 = ObjectArrayListConverter.toJson(entity.getCasters());
    if (_tmp_7 == null) {
      statement.bindNull(57);
    } else {
      statement.bindString(57, _tmp_7);
    }
  }
}
