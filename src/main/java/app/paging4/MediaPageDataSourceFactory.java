/*
 * DataSource factory for the media paging list: each create call builds a fresh
 * MediaPageDataSource for the same category and settings manager, since the paging library needs a
 * new source after every invalidation.
 */
package app.paging4;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.jalvobex.ui.manager.SettingsManager;

import model.MediaItem;

public final class MediaPageDataSourceFactory extends DataSource.Factory<Integer, MediaItem> {
    public final SettingsManager settingsManager;
    public final String category;

    public MediaPageDataSourceFactory(String str, SettingsManager settingsManager2) {
        this.settingsManager = settingsManager2;
        this.category = str;
    }
    @NonNull
    @Override
    public DataSource<Integer, MediaItem> create() {
        return new MediaPageDataSource(this.category, this.settingsManager);
    }
}
