/*
 * Creates a new AltRemotePageSource for the stored category and settings each time the Paging
 * library asks for a data source, for example after the previous one was invalidated.
 */
package app.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem2;

public final class AltRemotePageSourceFactory extends DataSource.Factory<Integer, MediaItem2> {

  public final String category;

  public final SettingsManager settingsManager;

  public AltRemotePageSourceFactory(String category, SettingsManager settingsManager) {
    this.category = category;
    this.settingsManager = settingsManager;
  }

  @Override
  @NonNull
  public final DataSource<Integer, MediaItem2> create() {
    // A new instance is needed on each call because an invalidated data source cannot be reused.
    return new AltRemotePageSource(this.category, settingsManager);
  }

}
