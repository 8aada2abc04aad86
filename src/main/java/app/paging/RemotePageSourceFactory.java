/*
 * Builds a new RemotePageSource with the stored category and settings whenever the Paging library
 * needs a data source, including after the previous one was invalidated.
 */
package app.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem2;

public final class RemotePageSourceFactory extends DataSource.Factory<Integer, MediaItem2> {

  public final String category;

  public final SettingsManager settingsManager;

  public RemotePageSourceFactory(String category, SettingsManager settingsManager) {
    this.category = category;
    this.settingsManager = settingsManager;
  }

  @Override
  @NonNull
  public final DataSource<Integer, MediaItem2> create() {
    // Each call returns a separate instance, since an invalidated data source cannot be reused.
    return new RemotePageSource(this.category, settingsManager);
  }

}
