/*
 * Creating an instance builds the stream insert, series delete and stream delete adapters on the
 * given database.
 */
package app.database.dao;

import androidx.annotation.NonNull;

import com.jalvobex.data.local.EasyPlexDatabase;

public final class StreamDaoImpl implements FavoriteDao {
  public StreamDaoImpl(@NonNull final EasyPlexDatabase __db) {
    new StreamInsertAdapter(__db);
    new SeriesDeleteAdapter(__db);
    new StreamDeleteAdapter(__db);
  }
}
