/*
 * Paging factory that gives each create() call a new SettingsPagingSource, with genreId as its
 * query and type as its filter. A fresh source is needed because paging asks for a new one after
 * every invalidation.
 */
package app.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem2;

/**
 * Each create() builds a fresh source over one genre's media of one type ("movie", "serie",
 * "anime").
 */
public final class GenreMoviesDataSourceFactory extends DataSource.Factory<Integer, MediaItem2> {

  public final SettingsManager settingsManager;

  public final String genreId;

  public final String type;

  public GenreMoviesDataSourceFactory(SettingsManager settingsManager, String genreId, String type) {
    this.settingsManager = settingsManager;
    this.genreId = genreId;
    this.type = type;
  }

  @Override
  @NonNull
  public final DataSource<Integer, MediaItem2> create() {
    return new SettingsPagingSource(settingsManager, genreId, type);
  }
}
